/*
 * Models the GetNcpSignature GraphQL query. GetNcpSignatureQuery_VariablesAdapter writes its three
 * required string variables in the order method, projectId, url. The response adapter reads the
 * reply into Data and GetNcpSignature. rootField ties the reply to the schema's Query type, using
 * the selections from GetNcpSignatureQuerySelections.__root.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.GetNcpSignatureQuery_ResponseAdapter
import com.syrirel.sdk.adapter.GetNcpSignatureQuery_VariablesAdapter
import com.syrirel.sdk.selections.GetNcpSignatureQuerySelections

data class GetNcpSignatureQuery(
  val method: String,
  val projectId: String,
  val url: String,
) : Query<GetNcpSignatureQuery.Data> {
  /**
   * A body property fixed at false, so it takes no part in data-class equality, hashing or copy.
   */
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    GetNcpSignatureQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = GetNcpSignatureQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(GetNcpSignatureQuerySelections.__root)
    .build()

  data class Data(
    val getNcpSignature: GetNcpSignature?,
  ) : Query.Data

  /**
   * All three result fields are nullable, so a caller has to check signature, accesskey and
   * timestamp one by one.
   */
  data class GetNcpSignature(
    val signature: String?,
    val accesskey: String?,
    val timestamp: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "5794812a775aaefcf3559f9d87397668c3191d2274203ea60e4bd85a57fd5239"

    /**
     * The $method, $projectId and $url names here must stay in step with the names the variables
     * adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetNcpSignature(\$method: String!, \$projectId: String!, \$url: String!) { getNcpSignature(method: \$method, projectId: \$projectId, url: \$url) { signature accesskey timestamp } }"

    const val OPERATION_NAME: String = "GetNcpSignature"
  }
}
