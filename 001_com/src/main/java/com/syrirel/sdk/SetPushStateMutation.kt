/*
 * Describes the GraphQL setPushState mutation for the Apollo client: an instance carries the
 * projectId and optional push settings, serializeVariables writes them as request variables,
 * adapter() parses the response JSON into Data, and rootField() supplies the selection tree Apollo
 * uses for caching. Arguments left as Optional.Absent are not written as variables, so the server
 * receives only the settings the caller supplies.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SetPushStateMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SetPushStateMutation_VariablesAdapter
import com.syrirel.sdk.selections.SetPushStateMutationSelections

data class SetPushStateMutation(
  val projectId: String,
  val token: Optional<String> = Optional.Absent,
  val enable: Optional<Boolean> = Optional.Absent,
  val night: Optional<Boolean> = Optional.Absent,
  val ad: Optional<Boolean> = Optional.Absent,
) : Mutation<SetPushStateMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    SetPushStateMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = SetPushStateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.syrirel.sdk.type.Mutation.type).selections(SetPushStateMutationSelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "29abeee0af673ed7a716d3d4ab7ff9cc74071cde273a9fcee5ba32681344ffa6"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation setPushState(${'$'}projectId: String!, ${'$'}token: String, ${'$'}enable: Boolean, ${'$'}night: Boolean, ${'$'}ad: Boolean) { setPushState(input: { projectId: ${'$'}projectId token: ${'$'}token enable: ${'$'}enable night: ${'$'}night ad: ${'$'}ad } ) { push { token ad night enable } } }"

    const val OPERATION_NAME: String = "setPushState"
  }

  /**
   * These nested nullable classes mirror the selection setPushState { push { token ad night enable
   * } }, so any level can come back null in the response.
   */
  data class Data(
    val setPushState: SetPushState?,
  ) : Mutation.Data

  data class SetPushState(
    val push: Push?,
  )

  data class Push(
    val token: String?,
    val ad: Boolean?,
    val night: Boolean?,
    val enable: Boolean?,
  )
}
