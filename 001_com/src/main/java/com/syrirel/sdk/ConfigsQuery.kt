/*
 * Builds a GraphQL query that fetches configuration key/value pairs, optionally filtered by
 * project and paged with offset and per_page. It follows the same Apollo flow of document or id,
 * serialized variables and a response adapter. The result nests Data, Configs, a list of Edge and
 * then Node, and every level above Node can be null.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.ConfigsQuery_ResponseAdapter
import com.syrirel.sdk.adapter.ConfigsQuery_VariablesAdapter
import com.syrirel.sdk.selections.ConfigsQuerySelections

@Suppress("warnings")
data class ConfigsQuery(
  val projectId: Optional<String> = Optional.Absent,
  val offset: Optional<Int> = Optional.Absent,
  val per_page: Optional<Int> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<ConfigsQuery.Data> {
  var ignoreErrors: Boolean = false
    private set

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    ConfigsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = ConfigsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  ).selections(ConfigsQuerySelections.__root).build()

  data class Data(
    val configs: Configs?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both the list and its entries can be null, so reading pairs needs two null checks: for
   * example, edges = [null, Edge(Node("a", "1"))] yields the one pair a to 1.
   */
  data class Configs(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * key and value are declared non-null, unlike every enclosing level.
   */
  data class Node(
    val key: String,
    val `value`: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "818e3254c1b3c6a2219805c6f04e6c9268e9e8ede19a6b9ce220b618107c9417"

    /**
     * Each variable is passed straight through as the configs argument of the same name.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """query Configs(${'$'}projectId: String, ${'$'}offset: Int, ${'$'}per_page: Int) { configs(projectId: ${'$'}projectId, offset: ${'$'}offset, per_page: ${'$'}per_page) { edges { node { key value } } } }"""

    const val OPERATION_NAME: String = "Configs"
  }
}
