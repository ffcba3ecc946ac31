/*
 * Describes the signInWithToken mutation for Apollo. Its single input object draws six values from
 * operation variables, a provider with its id and token among them, and the result is limited to a
 * token and the member's non-null id. Inner selection lists are built first and nested into their
 * parent fields.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SignInWithTokenPayload

public object SignInWithTokenMutationSelections {
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The token is requested as a nullable string and the member as a nullable object, so both need
   * null handling.
   */
  private val __signInWithToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )

  /**
   * The provider, providerId and providerToken keys are filled from same-named variables whenever
   * the operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signInWithToken",
      type = SignInWithTokenPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "projectId" to CompiledVariable("projectId"),
        "storeId" to CompiledVariable("storeId"),
        "provider" to CompiledVariable("provider"),
        "providerId" to CompiledVariable("providerId"),
        "providerToken" to CompiledVariable("providerToken"),
        "options" to CompiledVariable("options")
      )).build()
    )).selections(__signInWithToken).build()
  )
}
