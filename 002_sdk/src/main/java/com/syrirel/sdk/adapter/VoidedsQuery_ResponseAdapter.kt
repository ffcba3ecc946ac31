/*
 * Reads and writes the JSON response of VoidedsQuery as a tree of objects, with one adapter object
 * per level: Data holds Voideds, which holds a list of Edge. Each Edge holds a Node, whose
 * Purchase_id holds an Item_id. Each fromJson walks the keys of the current JSON object with
 * selectName and stores each value in a local chosen by its index in RESPONSE_NAMES. It builds the
 * result after the loop, so the order of keys in the input does not matter. Nested levels go
 * through obj(), which opens and closes the nested JSON object, so each toJson writes only names
 * and values and relies on its caller for the enclosing braces.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.VoidedsQuery

object VoidedsQuery_ResponseAdapter {
  object Data : Adapter<VoidedsQuery.Data> {
    /**
     * Each name's position here is the index that selectName returns and the when branches match
     * on, so reordering this list without changing the branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("voideds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoidedsQuery.Data {
      var _voideds: VoidedsQuery.Voideds? = null

      // The loop ends once selectName returns an index that no branch handles; if the same key
      // appears twice, the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _voideds = Voideds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // voideds stays null when its key is absent or its value is null, since this field is
      // nullable.
      return VoidedsQuery.Data(
        voideds = _voideds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoidedsQuery.Data) {
      // The key is written even when voideds is null, because the nullable wrapper writes a JSON
      // null instead of skipping the field.
      writer.name("voideds")
      Voideds.obj().nullable().toJson(writer, customScalarAdapters, value.voideds)
    }
  }

  object Voideds : Adapter<VoidedsQuery.Voideds> {
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoidedsQuery.Voideds {
      var _totalCount: Int? = null
      var _edges: List<VoidedsQuery.Edge?>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so an edges array of an object followed by
          // null reads as a two-entry list whose second entry is null.
          1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // totalCount is required: if its key never appeared, _totalCount is still null and !! throws
      // NullPointerException here rather than building a partial object.
      return VoidedsQuery.Voideds(
        totalCount = _totalCount!!,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoidedsQuery.Voideds) {
      // Fields are written in this fixed order, whatever order they were read in.
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<VoidedsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoidedsQuery.Edge {
      var _node: VoidedsQuery.Node? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return VoidedsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoidedsQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<VoidedsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "purchase_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoidedsQuery.Node {
      var _id: String? = null
      var _purchase_id: VoidedsQuery.Purchase_id? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _purchase_id = Purchase_id.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id must be present or !! throws, while purchase_id may be absent and stays null.
      return VoidedsQuery.Node(
        id = _id!!,
        purchase_id = _purchase_id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoidedsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("purchase_id")
      Purchase_id.obj().nullable().toJson(writer, customScalarAdapters, value.purchase_id)
    }
  }

  object Purchase_id : Adapter<VoidedsQuery.Purchase_id> {
    val RESPONSE_NAMES: List<String> = listOf("item_id", "currency", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoidedsQuery.Purchase_id {
      var _item_id: VoidedsQuery.Item_id? = null
      var _currency: String? = null
      var _price: Double? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _item_id = Item_id.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // currency and price are required and throw through !! when missing; item_id is the only
      // field here that may be null.
      return VoidedsQuery.Purchase_id(
        item_id = _item_id,
        currency = _currency!!,
        price = _price!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoidedsQuery.Purchase_id) {
      writer.name("item_id")
      Item_id.obj().nullable().toJson(writer, customScalarAdapters, value.item_id)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    }
  }

  object Item_id : Adapter<VoidedsQuery.Item_id> {
    val RESPONSE_NAMES: List<String> = listOf("store_item_id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoidedsQuery.Item_id {
      var _store_item_id: String? = null
      var _name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so an item object that lacks either key fails here with
      // NullPointerException.
      return VoidedsQuery.Item_id(
        store_item_id = _store_item_id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoidedsQuery.Item_id) {
      // toJson writes the values as they are held, with no checks, so it never fails on a missing
      // field the way fromJson does.
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
