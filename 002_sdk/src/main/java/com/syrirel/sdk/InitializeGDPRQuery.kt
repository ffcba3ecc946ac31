/*
 * Describes one GraphQL query that sends a project id and reads back a nested settings object.
 * Apollo calls these overrides to build the request and parse the reply. The generated variables
 * adapter writes the request variables, the response adapter fills Data and its nested classes,
 * and the selections object gives the field tree.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.InitializeGDPRQuery_ResponseAdapter
import com.syrirel.sdk.adapter.InitializeGDPRQuery_VariablesAdapter
import com.syrirel.sdk.selections.InitializeGDPRQuerySelections

data class InitializeGDPRQuery(
  val projectId: String
) : Query<InitializeGDPRQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads projectId from this instance and writes it as the query's single
    // variable.
    InitializeGDPRQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it parses the reply's JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = InitializeGDPRQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the field tree under the reply's "data" root, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Query.type
  ).selections(selections = InitializeGDPRQuerySelections.__root).build()

  data class Data(
    val initializeGDPR: InitializeGDPR?
  ) : Query.Data

  /**
   * Every field is nullable, so absent values become null; gdprStory and each of its entries may
   * be null too.
   */
  data class InitializeGDPR(
    val enable: Boolean?,
    val isAdApp: Boolean?,
    val eu: String?,
    val country: String?,
    val remoteIp: String?,
    val gdprStory: List<GdprStory?>?
  )

  data class GdprStory(
    val required: Boolean?,
    val title: String?,
    val detailUrl: String?,
    val key: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "fd7964b53b12d3a91b271c1e459bc71dcc06d422c46b07356b9c0b5906b20c99"

    val OPERATION_DOCUMENT: String
        get() = "query InitializeGDPR(\$projectId: String!) { initializeGDPR(projectId: \$projectId) { enable isAdApp eu country remoteIp gdprStory { required title detailUrl key } } }"

    const val OPERATION_NAME: String = "InitializeGDPR"
  }
}
