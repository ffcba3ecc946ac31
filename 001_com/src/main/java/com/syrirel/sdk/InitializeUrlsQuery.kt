/*
 * Describes the InitializeUrls GraphQL query for Apollo. It carries the projectId variable and
 * exposes the query text, name and id. Writing the variables and parsing the response go to the
 * generated adapters and selections, yielding Data with three nullable URL strings.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.InitializeUrlsQuery_ResponseAdapter
import com.syrirel.sdk.adapter.InitializeUrlsQuery_VariablesAdapter
import com.syrirel.sdk.selections.InitializeUrlsQuerySelections

/**
 * Project urls(hyperlinks)
 */
data class InitializeUrlsQuery(
  val projectId: String
) : Query<InitializeUrlsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes projectId through the generated variables adapter; the document declares it String!, so
   * a value is required.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InitializeUrlsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads the whole JSON object into Data, whose
   * initializeUrls may be null.
   */
  override fun adapter(): Adapter<Data> = InitializeUrlsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and has the schema's Query type; its selections come from the
   * generated selections tree, not from parsing the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  ).selections(InitializeUrlsQuerySelections.__root).build()

  data class Data(
    val initializeUrls: InitializeUrls?
  ) : Query.Data

  /**
   * - cs_term(string)  : Term of Use Url
   * - cs_refund(string): Refund policy Url
   * - cs_privacy(string): Privacy Policy Url
   */
  data class InitializeUrls(
    val cs_term: String?,
    val cs_privacy: String?,
    val cs_refund: String?
  )

  companion object {
    const val OPERATION_ID: String = "97a35713e90c781ab6d44480822b7758f729800910e340d4e0e62d70cb34f32b"

    const val OPERATION_NAME: String = "InitializeUrls"

    /**
     * A getter, so the string is built again on each access; ${'$'} emits a literal dollar sign so
     * Kotlin does not read $projectId as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InitializeUrls(${'$'}projectId: String!) { initializeUrls(projectId: ${'$'}projectId) { cs_term cs_privacy cs_refund } }"
  }
}
