/*
 * Converts the LinkingsQuery JSON response to and from its model through a chain of nested
 * adapters: Data handles the nullable linkings object, Linkings a nullable list of edges, Edge a
 * nullable node, and Node three required strings. Each fromJson collects fields into local
 * variables while selectName matches keys against RESPONSE_NAMES, then builds the model; each
 * toJson writes the same keys in a fixed order and delegates nested values to the next adapter
 * down.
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
import com.syrirel.sdk.LinkingsQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

object LinkingsQuery_ResponseAdapter {
  // Data
  object Data : Adapter<LinkingsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingsQuery.Data {
      var _linkings: LinkingsQuery.Linkings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the Linkings adapter read the nested object and nullable() accepts a JSON
          // null, which leaves linkings null just as a missing key does.
          0 -> _linkings = Linkings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkingsQuery.Data(
        linkings = _linkings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingsQuery.Data) {
      writer.name("linkings")
      Linkings.obj().nullable().toJson(writer, customScalarAdapters, value.linkings)
    }

    val RESPONSE_NAMES = listOf("linkings")
  }

  // Linkings
  object Linkings : Adapter<LinkingsQuery.Linkings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingsQuery.Linkings {
      var _edges: List<LinkingsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: each element may be null, the list may
          // hold null entries, and the whole edges value may itself be null; for example [null,
          // {"node": ...}] gives a two-element list whose first entry is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkingsQuery.Linkings(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingsQuery.Linkings) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("edges")
  }

  // Edge
  object Edge : Adapter<LinkingsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingsQuery.Edge {
      var _node: LinkingsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A node key absent from the edge leaves node null rather than failing.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return LinkingsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingsQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
  }

  // Node
  object Node : Adapter<LinkingsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingsQuery.Node {
      var _id: String? = null
      var _username: String? = null
      var _provider: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _provider = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the outer levels, a node needs all three strings: checkFieldNotMissing throws for
      // any of id, username or provider that never appeared.
      return LinkingsQuery.Node(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        username = _username.also { checkFieldNotMissing(it, "username") }!!,
        provider = _provider.also { checkFieldNotMissing(it, "provider") }!!
      )
    }

    /**
     * Writes all three keys in this order regardless of the order they were read in.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingsQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("provider")
      StringAdapter.toJson(writer, customScalarAdapters, value.provider)
    }

    val RESPONSE_NAMES = listOf("id", "username", "provider")
  }
}
