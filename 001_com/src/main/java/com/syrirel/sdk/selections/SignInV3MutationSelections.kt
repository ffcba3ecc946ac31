/*
 * Describes the response shape of the signInV3 mutation for Apollo. Unlike the earlier sign-in
 * selections, its payload is flat: string fields are read straight off it, with no nested member
 * object. Its input draws on six variables that identify a project, a store and an external
 * provider account.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.SignInV3Payload

object SignInV3MutationSelections {
  /**
   * Every field here, including id, uses the nullable GraphQLString type, so any of them may come
   * back null. Being a leaf list, this one needs no nested selections.
   */
  private val __signInV3 = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "projectId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "verify",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "agree",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "provider",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "providerId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * No memberId is passed here. The account is named only by the provider, providerId,
   * providerEmail and providerToken variables, together with projectId and storeId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signInV3",
      type = SignInV3Payload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "storeId" to CompiledVariable("storeId"),
          "provider" to CompiledVariable("provider"),
          "providerId" to CompiledVariable("providerId"),
          "providerEmail" to CompiledVariable("providerEmail"),
          "providerToken" to CompiledVariable("providerToken")
        )
      ).build()
    ))
    .selections(__signInV3)
    .build()
  )
}
