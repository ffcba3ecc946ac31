/*
 * Defines a GraphQL query that fetches banners for one project and store, optionally filtered by
 * type. Apollo calls its methods to get the operation text and name, write the three variables and
 * choose the response adapter, which parses the reply into the nested Data, Banners, Edge and Node
 * classes.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.BannersQuery_ResponseAdapter
import com.syrirel.sdk.adapter.BannersQuery_VariablesAdapter
import com.syrirel.sdk.selections.BannersQuerySelections

data class BannersQuery(
  val projectId: String,
  val storeId: String,
  val type: Optional<String?> = Optional.Absent,
) : Query<BannersQuery.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variables adapter reads projectId, storeId and type from this query instance.
    BannersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = BannersQuery_ResponseAdapter.Data.obj()

  /**
   * Root field "data" of the schema's Query type, carrying the same selection set as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(BannersQuerySelections.__root)
    .build()

  data class Data(
    val banners: Banners?,
  ) : Query.Data

  /**
   * Both edges and each Edge may be null, so callers check both before reaching a Node.
   */
  data class Banners(
    val totalCount: Int,
    val baseUrl: String,
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val id: String,
    val image: String?,
    val url: String?,
    val scheme: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dfe0f5e3255ead96236d830bb618eef442ef7f2c85e0e88b0f14854b1df78ea5"

    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers rather than
     * string templates.
     */
    val OPERATION_DOCUMENT: String = "query banners(\$projectId: String!, \$storeId: String!, \$type: String) { banners(projectId: \$projectId, storeId: \$storeId, type: \$type) { totalCount baseUrl edges { node { id image url scheme } } } }"

    const val OPERATION_NAME: String = "banners"
  }
}
