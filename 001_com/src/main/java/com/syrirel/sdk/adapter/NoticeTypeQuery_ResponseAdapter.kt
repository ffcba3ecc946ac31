/*
 * Converts the JSON response of NoticeTypeQuery to and from its Kotlin model, with one nested
 * adapter object per level: Data holds an optional NoticeApp, NoticeApp holds a list of Edge, each
 * Edge holds an optional Node, and each Node holds a list of Image. Each fromJson matches keys by
 * their position in RESPONSE_NAMES, so keys may arrive in any order, and it passes each nested
 * object to the adapter for the next level. Each toJson writes the same keys in a fixed order and
 * uses the same adapter chain for nested values.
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
import com.syrirel.sdk.NoticeTypeQuery

public object NoticeTypeQuery_ResponseAdapter {
  public object Data : Adapter<NoticeTypeQuery.Data> {
    /**
     * The position of each key in this list is the index that selectName returns and that the when
     * branches below match, so reordering the list without the branches would put values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("noticeApp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeTypeQuery.Data {
      var _noticeApp: NoticeTypeQuery.NoticeApp? = null
      // The loop runs until selectName gives an index with no branch; a response without noticeApp
      // leaves _noticeApp null, which Data accepts.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with the NoticeApp adapter, and nullable() turns a
          // JSON null into a Kotlin null before that adapter sees it.
          0 -> _noticeApp = NoticeApp.obj().nullable().fromJson(reader,
              customScalarAdapters) 
          else -> break
        }
      }
      return NoticeTypeQuery.Data(
        noticeApp = _noticeApp
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeTypeQuery.Data,
    ) {
      // The key is always written, as a JSON null when noticeApp is null.
      writer.name("noticeApp")
      NoticeApp.obj().nullable().toJson(writer, customScalarAdapters,
          value.noticeApp)
    }
  }

  public object NoticeApp : Adapter<NoticeTypeQuery.NoticeApp> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "baseUrl", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeTypeQuery.NoticeApp {
      // totalCount and baseUrl use non-null adapters and are unwrapped with !! below, so a
      // response missing either key throws a NullPointerException while NoticeApp is built.
      var _totalCount: Int? = null
      var _baseUrl: String? = null
      var _edges: List<NoticeTypeQuery.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _baseUrl = StringAdapter.fromJson(reader, customScalarAdapters) 
          // Read from the inside out, the chain is a possibly null Edge object, then a list of
          // those, then a possibly null list.
          2 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters) 
          else -> break
        }
      }
      // filterNotNull drops null entries but leaves a null list null: [edgeA, null, edgeB] becomes
      // [edgeA, edgeB], and totalCount is not recomputed to match.
      return NoticeTypeQuery.NoticeApp(
        totalCount = _totalCount!!,
        baseUrl = _baseUrl!!,
        edges = _edges?.filterNotNull()
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeTypeQuery.NoticeApp,
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("baseUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)

      writer.name("edges")
      // Uses the same chain as the reader, so a null edges value is written as a JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<NoticeTypeQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeTypeQuery.Edge {
      var _node: NoticeTypeQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().nullable().fromJson(reader,
              customScalarAdapters) 
          else -> break
        }
      }
      return NoticeTypeQuery.Edge(
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeTypeQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<NoticeTypeQuery.Node> {
    /**
     * id is the only required key of a Node; image, url and scheme may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "image", "url", "scheme")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeTypeQuery.Node {
      var _id: String? = null
      var _image: List<NoticeTypeQuery.Image?>? = null
      var _url: String? = null
      var _scheme: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _image = Image.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters) 
          2 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          3 -> _scheme = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // id!! throws when no id key arrived; image keeps only its non-null entries, the same way
      // edges does.
      return NoticeTypeQuery.Node(
        id = _id!!,
        image = _image?.filterNotNull(),
        url = _url,
        scheme = _scheme
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeTypeQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("image")
      Image.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.image)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("scheme")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.scheme)
    }
  }

  public object Image : Adapter<NoticeTypeQuery.Image> {
    /**
     * All three Image keys are nullable, so an Image with none of them still builds, with every
     * field null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("lang", "value", "default")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NoticeTypeQuery.Image {
      var _lang: String? = null
      var _value: String? = null
      var _default: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lang = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _default = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return NoticeTypeQuery.Image(
        lang = _lang,
        value = _value,
        default = _default
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NoticeTypeQuery.Image,
    ) {
      // Keys are written in the order lang, value, default; the reader does not depend on that
      // order.
      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
    }
  }
}
