/*
 * Converts the JSON response of InitializeUrlsQuery into its Kotlin data classes and back. Data
 * reads the single top-level "initializeUrls" field and passes that nested object to
 * InitializeUrls. The nested adapter is wrapped in obj(), which handles the object's braces, and
 * in nullable(), so a JSON null gives a null property. InitializeUrls reads three nullable string
 * fields, so a missing or null field leaves its property null rather than failing the parse.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.InitializeUrlsQuery

// Response adapters used by InitializeUrlsQuery
object InitializeUrlsQuery_ResponseAdapter {

  object Data : Adapter<InitializeUrlsQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the list must stay
     * in step with the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "initializeUrls",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeUrlsQuery.Data {
      var _initializeUrls: InitializeUrlsQuery.InitializeUrls? = null
      // Fields are read until selectName gives an index no branch handles. The loop then ends and
      // returns whatever was collected, which may be nothing.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _initializeUrls = InitializeUrls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InitializeUrlsQuery.Data(
        initializeUrls = _initializeUrls
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeUrlsQuery.Data) {
      writer.name("initializeUrls")
      InitializeUrls.obj().nullable().toJson(writer, customScalarAdapters, value.initializeUrls)
    }
  }

  object InitializeUrls : Adapter<InitializeUrlsQuery.InitializeUrls> {
    /**
     * The order is significant: "cs_term" is index 0, "cs_privacy" 1 and "cs_refund" 2, matching
     * the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "cs_term",
      "cs_privacy",
      "cs_refund",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeUrlsQuery.InitializeUrls {
      var _cs_term: String? = null
      var _cs_privacy: String? = null
      var _cs_refund: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cs_term = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _cs_privacy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cs_refund = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return InitializeUrlsQuery.InitializeUrls(
        cs_term = _cs_term,
        cs_privacy = _cs_privacy,
        cs_refund = _cs_refund
      )
    }

    /**
     * All three names are written even when a value is null, so the output always carries every
     * key, with null as the value where nothing is set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeUrlsQuery.InitializeUrls) {
      writer.name("cs_term")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cs_term)

      writer.name("cs_privacy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cs_privacy)

      writer.name("cs_refund")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cs_refund)
    }
  }
}
