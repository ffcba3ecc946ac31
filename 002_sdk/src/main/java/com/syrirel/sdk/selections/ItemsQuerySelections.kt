/*
 * Describes, as a tree of compiled fields, what the items query asks for: a paged item connection
 * with a total count, and for each edge a node carrying type, name, store item id and a price
 * list. Each private list is the child selection set of one field, nested prices inside node
 * inside edges inside items. __root attaches that tree to the top field and its seven arguments.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Item
import com.syrirel.sdk.type.ItemConnection
import com.syrirel.sdk.type.ItemEdge
import com.syrirel.sdk.type.PriceList

object ItemsQuerySelections {
  /**
   * Leaf selections for each price entry. All three are nullable strings, so a null currency,
   * price or printPrice still fits this shape.
   */
  private val __prices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "printPrice",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only name and store_item_id are wrapped in notNull, so those two must be present on every
   * node. prices is a nullable list whose entries use __prices, which must already be set above
   * this line because object properties initialize top to bottom.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "store_item_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prices",
      type = PriceList.type.list()
    ).selections(__prices).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Item.type
    ).selections(__node).build()
  )

  /**
   * totalCount is the only non-null field at connection level. edges is a nullable list, and its
   * entries are nullable too.
   */
  private val __items: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = ItemEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * Each argument points at the operation variable of the same name, so its value is read from the
   * variables when the query runs rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "items",
      type = ItemConnection.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "deleted",
        value = CompiledVariable("deleted")
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
        value = CompiledVariable("offset")
      ).build(),
      CompiledArgument.Builder(
        name = "per_page",
        value = CompiledVariable("per_page")
      ).build(),
      CompiledArgument.Builder(
        name = "projectId",
        value = CompiledVariable("projectId")
      ).build(),
      CompiledArgument.Builder(
        name = "query",
        value = CompiledVariable("query")
      ).build(),
      CompiledArgument.Builder(
        name = "search",
        value = CompiledVariable("search")
      ).build(),
      CompiledArgument.Builder(
        name = "type",
        value = CompiledVariable("type")
      ).build()
    )).selections(__items).build()
  )
}
