/*
 * Describes a GraphQL query, built on Apollo, that fetches one page of items for a project and
 * item type, with optional search, query and deleted filters. The variables adapter writes the
 * constructor values as the request's JSON variables. The response adapter parses the reply into
 * the nested Data, Items, Edge, Node and Price classes. rootField gives the compiled selection
 * tree rooted at the Query type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.ItemsQuery_ResponseAdapter
import com.syrirel.sdk.adapter.ItemsQuery_VariablesAdapter
import com.syrirel.sdk.selections.ItemsQuerySelections

/**
 * Leaving a filter at Optional.Absent keeps it out of the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class ItemsQuery(
  val offset: Int,
  val per_page: Int,
  val projectId: String,
  val type: String,
  val search: Optional<String?> = Optional.Absent,
  val query: Optional<String?> = Optional.Absent,
  val deleted: Optional<Boolean?> = Optional.Absent,
) : Query<ItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = ItemsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data", 
      type = com.syrirel.sdk.type.Query.type
    ).selections(ItemsQuerySelections.__root).build()

  /**
   * items is nullable, so the server can return null there and parsing still yields a Data.
   */
  data class Data(
    val items: Items?,
  ) : Query.Data

  data class Items(
    val totalCount: Int,
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  data class Node(
    val type: String?,
    val name: String,
    val store_item_id: String,
    val prices: List<Price?>?,
  )

  data class Price(
    val currency: String?,
    val price: String?,
    val printPrice: String?,
  )

  companion object {
    const val OPERATION_ID: String = "232720dd3d996cdd359bfac3fb2dede8f87ed1227cc1cb01adfb937bbc5ac1d9"

    const val OPERATION_NAME: String = "Items"

    /**
     * The getter builds the string on each access. The ${'$'} pieces emit a literal dollar sign,
     * so Kotlin does not treat GraphQL variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Items(${'$'}offset: Int!, ${'$'}per_page: Int!, ${'$'}projectId: String!, ${'$'}type: String!, ${'$'}search: String, ${'$'}query: String, ${'$'}deleted: Boolean) { items(offset: ${'$'}offset, per_page: ${'$'}per_page, projectId: ${'$'}projectId, type: ${'$'}type, search: ${'$'}search, query: ${'$'}query, deleted: ${'$'}deleted) { totalCount edges { node { type name store_item_id prices { currency price printPrice } } } } }"
  }
}
