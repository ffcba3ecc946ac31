/*
 * Models the Linkings paged GraphQL query, whose offset and per_page variables are optional and
 * default to Optional.Absent. serializeVariables hands them to LinkingsQuery_VariablesAdapter. The
 * response adapter builds the chain Data, Linkings, Edge, Node, in which the edges list, each of
 * its items and each node may be null.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.LinkingsQuery_ResponseAdapter
import com.syrirel.sdk.adapter.LinkingsQuery_VariablesAdapter
import com.syrirel.sdk.selections.LinkingsQuerySelections

/**
 * The document declares both variables as nullable Int ($offset: Int, $per_page: Int), so they can
 * be left out. Optional.Present(20) for per_page passes 20, while the default Absent passes no
 * value.
 */
data class LinkingsQuery(
  val offset: Optional<Int?> = Optional.Absent,
  val per_page: Optional<Int?> = Optional.Absent,
) : Query<LinkingsQuery.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    LinkingsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = LinkingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(LinkingsQuerySelections.__root)
    .build()

  /**
   * A null linkings means the reply carried no connection; this is distinct from a connection
   * whose edges list is empty.
   */
  data class Data(
    val linkings: Linkings?,
  ) : Query.Data

  data class Linkings(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * Within a present node, id, username and provider are non-null.
   */
  data class Node(
    val id: String,
    val username: String,
    val provider: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e99d683e81aec686e1a4d0f9f78a99485e43d7b11322b2205e1d7b0d15271443"

    val OPERATION_DOCUMENT: String
      get() = "query Linkings(\$offset: Int, \$per_page: Int) { linkings(offset: \$offset, per_page: \$per_page) { edges { node { id username provider } } } }"

    const val OPERATION_NAME: String = "Linkings"
  }
}
