/*
 * Describes the field tree the getPushState query asks for: one root field whose projectId
 * argument is read from the operation's variables, with four scalar leaves beneath it. The private
 * leaf list sits above __root because object properties initialize in declaration order, and
 * __root reads it while initializing.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.PushState

public object GetPushStateQuerySelections {
  /**
   * None of the four leaves is wrapped in notNull, and neither is getPushState itself, so each is
   * declared nullable.
   */
  private val __getPushState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ad",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "night",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getPushState",
      type = PushState.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "projectId",
      value = CompiledVariable("projectId"))
      .build()
    ))
    .selections(__getPushState)
    .build()
  )
}
