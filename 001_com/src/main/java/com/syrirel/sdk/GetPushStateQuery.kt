/*
 * Describes the getPushState GraphQL query for Apollo Kotlin. The client writes projectId through
 * serializeVariables before sending. It identifies the operation by id, name and document text,
 * then parses the reply with adapter() into Data and its nested GetPushState. rootField() supplies
 * the selection tree rooted at the schema Query type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.GetPushStateQuery_ResponseAdapter
import com.syrirel.sdk.adapter.GetPushStateQuery_VariablesAdapter
import com.syrirel.sdk.selections.GetPushStateQuerySelections

data class GetPushStateQuery(
  val projectId: String,
) : Query<GetPushStateQuery.Data> {
  var ignoreErrors: Boolean = false
    private set

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Variable writing is handed to the generated variables adapter, which reads projectId from
    // this instance.
    GetPushStateQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GetPushStateQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Query type, so the selections from
   * GetPushStateQuerySelections line up with the top level of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  ).selections(
    selections = GetPushStateQuerySelections.__root
  ).build()

  data class Data(
    val getPushState: GetPushState?,
  ) : Query.Data

  /**
   * Every field is nullable, so a reply that omits any of token, ad, enable or night still yields
   * an object with null in that slot.
   */
  data class GetPushState(
    val token: String?,
    val ad: Boolean?,
    val enable: Boolean?,
    val night: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "49516f40191675492dcf78f32971b7801baa8b9593ccb490b1dfeb8c96bfa609"

    const val OPERATION_NAME: String = "getPushState"

    val OPERATION_DOCUMENT: String
      get() =
        "query getPushState(${'$'}projectId: String!) { getPushState(projectId: ${'$'}projectId) { token ad enable night } }"
  }
}
