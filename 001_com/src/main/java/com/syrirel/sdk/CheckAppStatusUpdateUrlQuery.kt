/*
 * Describes the CheckAppStatusUpdateUrl GraphQL query: with the same projectId and storeId
 * variables as CheckAppStatus, it selects only the url of updateApp. The generated adapters and
 * CheckAppStatusUpdateUrlQuerySelections read the reply into Data, and OPERATION_ID,
 * OPERATION_DOCUMENT and OPERATION_NAME identify the operation to the Apollo client.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CheckAppStatusUpdateUrlQuery_ResponseAdapter
import com.syrirel.sdk.adapter.CheckAppStatusUpdateUrlQuery_VariablesAdapter
import com.syrirel.sdk.selections.CheckAppStatusUpdateUrlQuerySelections

data class CheckAppStatusUpdateUrlQuery(
  val projectId: String,
  val storeId: String,
) : Query<CheckAppStatusUpdateUrlQuery.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CheckAppStatusUpdateUrlQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = CheckAppStatusUpdateUrlQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(CheckAppStatusUpdateUrlQuerySelections.__root)
    .build()

  /**
   * Both updateApp and its url may be null, so a caller has to allow for a reply with no update
   * link.
   */
  data class Data(
    val updateApp: UpdateApp?,
  ) : Query.Data

  data class UpdateApp(
    val url: String?,
  )

  companion object {
    /**
     * Regenerated together with the document text; the two have to stay in step.
     */
    const val OPERATION_ID: String =
        "5238320cea650c9018a3c40f071986f5612cc404144006ee46ebc6976fafa0e5"

    val OPERATION_DOCUMENT: String
      get() = "query CheckAppStatusUpdateUrl(\$projectId: String!, \$storeId: String!) { updateApp(projectId: \$projectId, storeId: \$storeId) { url } }"

    const val OPERATION_NAME: String = "CheckAppStatusUpdateUrl"
  }
}
