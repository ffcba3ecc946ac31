/*
 * Describes, as Apollo compiled selections, the response shape of the signIn mutation. It has one
 * root field whose input object is built from the projectId, memberId and storeId variables, and
 * it returns a token plus a member carrying three nullable boolean flags. The private lists feed
 * their parents through selections, so only __root is public.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SignInPayload

object SignInMutationSelections {
  /**
   * Kotlin initializes object properties top to bottom, so this list and __signIn must stay
   * declared above __root; moved below it, they would still be null when __root is built.
   */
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
    .build()
  )

  private val __signIn = listOf(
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signIn",
      type = SignInPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "memberId" to CompiledVariable("memberId"),
          "storeId" to CompiledVariable("storeId")
        )
      ).build()
    ))
    .selections(__signIn)
    .build()
  )
}
