/*
 * Parses the ItemsQuery response into a page of items and writes it back, nesting adapters as
 * Data, Items, Edge, Node and Price. Data reads the items object, Items reads the count and the
 * list of edges, each Edge holds one Node, and each Node carries a list of Price entries. Unlike
 * the other fields, totalCount, name and store_item_id are required: they are read with non-null
 * adapters and unwrapped with !!, so a response without them fails rather than producing a partial
 * object. As in the other adapters, toJson writes bare name/value pairs inside an object the
 * caller has opened.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.ItemsQuery

object ItemsQuery_ResponseAdapter {
  object Data : Adapter<ItemsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsQuery.Data {
      var _items: ItemsQuery.Items? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing items key both leave items null.
          0 -> _items = Items.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ItemsQuery.Data(
        items = _items
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsQuery.Data) {
      writer.name("items")
      Items.obj().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Items : Adapter<ItemsQuery.Items> {
    /**
     * Indices 0 and 1 correspond to totalCount and edges in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsQuery.Items {
      var _totalCount: Int? = null
      var _edges: List<ItemsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read with the non-null IntAdapter, which matches the Int property on Items.
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each edge in it may be null, so "edges": null gives edges = null,
          // not an empty list.
          1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the totalCount key never appears, _totalCount is still null here and !! throws
      // NullPointerException before any Items is built.
      return ItemsQuery.Items(
        totalCount = _totalCount!!,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsQuery.Items) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<ItemsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsQuery.Edge {
      var _node: ItemsQuery.Node? = null
      // An edge object with no node key produces an Edge whose node is null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ItemsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<ItemsQuery.Node> {
    /**
     * These strings must match the JSON keys exactly, which is why store_item_id stays in snake
     * case here and in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "name", "store_item_id", "prices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsQuery.Node {
      var _type: String? = null
      var _name: String? = null
      var _store_item_id: String? = null
      var _prices: List<ItemsQuery.Price?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type may be null, but name and store_item_id below go through StringAdapter and are
          // required.
          0 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _prices = Price.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Node missing name or store_item_id throws NullPointerException on !!, while type and
      // prices may stay null.
      return ItemsQuery.Node(
        type = _type,
        name = _name!!,
        store_item_id = _store_item_id!!,
        prices = _prices
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsQuery.Node) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)

      writer.name("prices")
      Price.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.prices)
    }
  }

  object Price : Adapter<ItemsQuery.Price> {
    /**
     * price and printPrice are both kept as strings, and no number parsing happens in this
     * adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("currency", "price", "printPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsQuery.Price {
      var _currency: String? = null
      var _price: String? = null
      var _printPrice: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _printPrice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty price object gives a Price whose currency, price and printPrice are all null.
      return ItemsQuery.Price(
        currency = _currency,
        price = _price,
        printPrice = _printPrice
      )
    }

    /**
     * Writes every key even when its value is null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsQuery.Price) {
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("printPrice")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.printPrice)
    }
  }
}
