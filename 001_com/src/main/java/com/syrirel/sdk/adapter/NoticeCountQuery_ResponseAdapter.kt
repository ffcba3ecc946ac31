/*
 * Apollo adapters turn the JSON response of NoticeCountQuery into its nested data classes and
 * write those classes back as JSON. Data holds NoticeApp, which holds a list of Edge, and each
 * Edge holds a Node. Each Node holds a list of Image. Each fromJson reads one object's fields by
 * matching keys against its RESPONSE_NAMES and recursing through obj() for child objects. Each
 * toJson writes every field in a fixed order, nulls included.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.NoticeCountQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

object NoticeCountQuery_ResponseAdapter {
  object Data : Adapter<NoticeCountQuery.Data> {
    /**
     * Each name's position is the index selectName returns, so reordering this list means
     * reordering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("noticeApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeCountQuery.Data {
      var _noticeApp: NoticeCountQuery.NoticeApp? = null
      // The loop ends at the first result no branch matches. A repeated key overwrites the earlier
      // value, and a missing noticeApp stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() lets a JSON null come
          // through as a null noticeApp.
          0 -> _noticeApp = NoticeApp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NoticeCountQuery.Data(
        noticeApp = _noticeApp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeCountQuery.Data
    ) {
      // Only the field name and value are written here, because the enclosing obj() wrapper opens
      // and closes the object.
      writer.name("noticeApp")
      NoticeApp.obj().nullable().toJson(writer, customScalarAdapters, value.noticeApp)
    }
  }

  object NoticeApp : Adapter<NoticeCountQuery.NoticeApp> {
    /**
     * For example, a "baseUrl" key selects index 1 and fills _baseUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "baseUrl", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeCountQuery.NoticeApp {
      var _totalCount: Int? = null
      var _baseUrl: String? = null
      var _edges: List<NoticeCountQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Both a null list and null entries inside it are kept as null rather than rejected.
          2 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount and baseUrl must be present and non-null. checkFieldNotMissing fails before the
      // !! can. edges may be missing and then stays null.
      return NoticeCountQuery.NoticeApp(
        totalCount = _totalCount.also { checkFieldNotMissing(it, "totalCount") }!!,
        baseUrl = _baseUrl.also { checkFieldNotMissing(it, "baseUrl") }!!,
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeCountQuery.NoticeApp
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("baseUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
      writer.name("edges")
      // The adapter chain mirrors the one used in fromJson, so a value written here reads back
      // into the same shape.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<NoticeCountQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeCountQuery.Edge {
      var _node: NoticeCountQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null node leaves Edge.node null.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NoticeCountQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeCountQuery.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<NoticeCountQuery.Node> {
    /**
     * Key order here fixes the branch indices below: "id" is 0, "image" is 1, "url" is 2 and
     * "scheme" is 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "image", "url", "scheme")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeCountQuery.Node {
      var _id: String? = null
      var _image: List<NoticeCountQuery.Image?>? = null
      var _url: String? = null
      var _scheme: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Images use the same nullable-list-of-nullable-objects chain as edges.
          1 -> _image = Image.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _scheme = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required here; image, url and scheme default to null when absent.
      return NoticeCountQuery.Node(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        image = _image,
        url = _url,
        scheme = _scheme
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeCountQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("image")
      Image.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("scheme")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheme)
    }
  }

  object Image : Adapter<NoticeCountQuery.Image> {
    /**
     * "value" and "default" are matched as plain JSON keys, unrelated to the Kotlin parameter of
     * toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("lang", "value", "default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeCountQuery.Image {
      var _lang: String? = null
      var _value: String? = null
      var _default: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lang = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null default stays null instead of becoming false.
          2 -> _default = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NoticeCountQuery.Image(
        lang = _lang,
        value = _value,
        default = _default
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeCountQuery.Image
    ) {
      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("default")
      // Null fields are written as JSON null, not omitted, so every key always appears in the
      // output.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }
}
