/*
 * Describes the response shape of the signInV2 mutation for Apollo. It follows the signIn
 * selections, but its input object also carries username and password variables, and the member
 * adds a gdpr object. The private lists are composed innermost first: __gdpr goes into __member,
 * which goes into __signInV2, which goes into the public __root.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.syrirel.sdk.type.Gdpr
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SignInV2Payload

object SignInV2MutationSelections {
  /**
   * Only checked_story_category_ids is selected here. list() wraps the nullable string type
   * without notNull(), so both the list and its items may be null.
   */
  private val __gdpr = listOf(
    CompiledField.Builder(
      name = "checked_story_category_ids",
      type = GraphQLString.type.list()
    )
    .build()
  )

  private val __member = listOf(
    CompiledField.Builder(
      name = "push",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "night",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "ad",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "gdpr",
      type = Gdpr.type
    )
    .selections(__gdpr)
    .build()
  )

  private val __signInV2 = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .selections(__member)
    .build()
  )

  /**
   * Each map key names a field of the input object. Each CompiledVariable names the operation
   * variable whose value is looked up when the arguments are resolved.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signInV2",
      type = SignInV2Payload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "memberId" to CompiledVariable("memberId"),
          "storeId" to CompiledVariable("storeId"),
          "username" to CompiledVariable("username"),
          "password" to CompiledVariable("password")
        )
      ).build()
    ))
    .selections(__signInV2)
    .build()
  )
}
