/*
 * Describes the setPushState mutation as Apollo compiled selections built bottom-up: the
 * push-state fields feed the push field, which feeds the root field. The root field takes one
 * input object assembled from five operation variables and returns the updated push state.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.PushState
import com.syrirel.sdk.type.SetPushStatePayload

public object SetPushStateMutationSelections {
  /**
   * All four leaf fields are nullable, since none of them is wrapped with notNull.
   */
  private val __push: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ad",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "night",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enable",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __setPushState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "push",
      type = PushState.type
    ).selections(__push).build()
  )

  /**
   * Declared last because object properties initialize in textual order, and this list needs
   * __setPushState, and through it __push, to be built already.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setPushState",
      type = SetPushStatePayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "projectId" to CompiledVariable("projectId"),
        "token" to CompiledVariable("token"),
        "enable" to CompiledVariable("enable"),
        "night" to CompiledVariable("night"),
        "ad" to CompiledVariable("ad")
      )).build()
    )).selections(__setPushState).build()
  )
}
