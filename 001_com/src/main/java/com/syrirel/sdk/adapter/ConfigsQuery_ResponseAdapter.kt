/*
 * Decodes and encodes the configs query response, a paged list of key/value settings. Parsing
 * descends from Data to Configs to a list of Edge entries, each holding an optional Node with a
 * key and a value. Each level passes its nested object to the next adapter through obj() and
 * nullable(), and writing mirrors the same nesting. Only Node insists on its fields; every other
 * level accepts missing or null values.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.ConfigsQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

public object ConfigsQuery_ResponseAdapter {
  public object Data : Adapter<ConfigsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("configs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigsQuery.Data {
      var _configs: ConfigsQuery.Configs? = null

      while(true) {
        // A missing or null configs field yields a Data whose configs is null rather than an
        // error.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _configs = Configs.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConfigsQuery.Data(
        configs = _configs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigsQuery.Data,
    ) {
      writer.name("configs")
      Configs.obj().nullable().toJson(writer, customScalarAdapters,
          value.configs)
    }
  }

  public object Configs : Adapter<ConfigsQuery.Configs> {
    public val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigsQuery.Configs {
      var _edges: List<ConfigsQuery.Edge?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads edges as a nullable list whose elements are each nullable. For
          // example, a JSON array of two entries where the first is null becomes a list of size 2
          // that starts with null.
          0 -> _edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConfigsQuery.Configs(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigsQuery.Configs,
    ) {
      writer.name("edges")
      // Writing uses the same chain, so a null edges list and any null entries come out as JSON
      // nulls.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<ConfigsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigsQuery.Edge {
      var _node: ConfigsQuery.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConfigsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<ConfigsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConfigsQuery.Node {
      var _key: String? = null
      var _value: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // key is index 0 and value is index 1 in RESPONSE_NAMES. Both start as null so that the
          // check below can tell when a field is missing.
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing is called on each collected field, and the !! then turns the String?
      // into the non-null type the Node needs. A node that lacks key or value therefore fails
      // parsing instead of being built.
      return ConfigsQuery.Node(
        key = _key.also { checkFieldNotMissing(it, "key") }!!,
        value = _value.also { checkFieldNotMissing(it, "value") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConfigsQuery.Node,
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
