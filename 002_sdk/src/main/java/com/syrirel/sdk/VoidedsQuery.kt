/*
 * Describes a GraphQL query for one project member's voided purchases, built on Apollo's Kotlin
 * API. The client writes the two ids as variables through the variables adapter and sends either
 * the document text or its id. It then reads the reply through the response adapter into the
 * nested Data, Voideds, Edge, Node, Purchase_id and Item_id classes, which mirror the selection
 * set.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.VoidedsQuery_ResponseAdapter
import com.syrirel.sdk.adapter.VoidedsQuery_VariablesAdapter
import com.syrirel.sdk.selections.VoidedsQuerySelections

data class VoidedsQuery(
  val projectId: String,
  val memberId: String
) : Query<VoidedsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VoidedsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter so that the whole Data value is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = VoidedsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
  .selections(VoidedsQuerySelections.__root)
  .build()

  /**
   * voideds is nullable, so Data can hold a null voideds field from the reply.
   */
  data class Data(
    val voideds: Voideds?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Voideds(
    val totalCount: Int,
    val edges: List<Edge?>?
  )

  data class Edge(
    val node: Node?
  )

  data class Node(
    val id: String,
    val purchase_id: Purchase_id?
  )

  data class Purchase_id(
    val item_id: Item_id?,
    val currency: String,
    val price: Double
  )

  data class Item_id(
    val store_item_id: String,
    val name: String
  )

  companion object {
    /**
     * Apollo sends this id in place of the full document when the client uses persisted queries.
     */
    const val OPERATION_ID: String =
        "3268ea2fc92cbbc437a9859de4b0f1aba9f7699434ec219a851701284f4cd862"

    /**
     * ${'$'} puts a literal dollar sign in the text, so Kotlin does not read $projectId as a
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query Voideds(${'$'}projectId: String!, ${'$'}memberId: String!) { voideds(projectId: ${'$'}projectId, memberId: ${'$'}memberId) { totalCount edges { node { id purchase_id { item_id { store_item_id name } currency price } } } } }"

    const val OPERATION_NAME: String = "Voideds"
  }
}
