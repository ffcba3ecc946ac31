/*
 * Defines a GraphQL query that fetches notice entries for a project and store, optionally filtered
 * by a type. Apollo calls serializeVariables to write projectId, storeId and type into the
 * request, sends the document or its id, then parses the reply through the response adapter into
 * Data. Data nests NoticeApp, its Edge list, each Node and the Node's Image list. rootField ties
 * the selection set to the schema's Query type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.NoticeTypeQuery_ResponseAdapter
import com.syrirel.sdk.adapter.NoticeTypeQuery_VariablesAdapter
import com.syrirel.sdk.selections.NoticeTypeQuerySelections

/**
 * projectId and storeId map to the non-null String! variables; type defaults to Optional.Absent,
 * matching the nullable $type, so callers can leave it out.
 */
data class NoticeTypeQuery(
        val projectId: String,
        val storeId: String,
        val type: Optional<String> = Optional.Absent
) : Query<NoticeTypeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NoticeTypeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NoticeTypeQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
  .selections(NoticeTypeQuerySelections.__root)
  .build()

  data class Data(
    val noticeApp: NoticeApp?
  ) : Query.Data

  data class NoticeApp(
    val totalCount: Int,
    val baseUrl: String,
    val edges: List<Edge>?
  )

  data class Edge(
    val node: Node?
  )

  /**
   * Only id is non-null here, so consumers must handle a null image list, null url and null
   * scheme, and each Image may lack lang, value or default.
   */
  data class Node(
    val id: String,
    val image: List<Image>?,
    val url: String?,
    val scheme: String?
  )

  data class Image(
    val lang: String?,
    val value: String?,
    val default: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "6934c0104e4abec7ab911c90c6519b26c0036318f5f7834d1114be283f74e633"

    val OPERATION_DOCUMENT: String
      get() = """query NoticeType(${'$'}projectId: String!, ${'$'}storeId: String!, ${'$'}type: String) { noticeApp(projectId: ${'$'}projectId, storeId: ${'$'}storeId, type: ${'$'}type) { totalCount baseUrl edges { node { id image { lang value default } url scheme } } } }"""

    const val OPERATION_NAME: String = "NoticeType"
  }
}
