/*
 * Converts the InitializeGDPRQuery JSON response into its Kotlin data classes and back, with one
 * adapter object per nesting level. Data reads the top-level initializeGDPR object through
 * InitializeGDPR, which reads its gdprStory array through GdprStory, so parsing and writing both
 * walk the same tree from the root down. Every field at every level is nullable, so a key missing
 * from the JSON leaves the matching property null. The toJson methods emit only name/value pairs,
 * and the surrounding braces come from the caller or the obj() wrapper.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.InitializeGDPRQuery

object InitializeGDPRQuery_ResponseAdapter {
  object Data : Adapter<InitializeGDPRQuery.Data> {
    /**
     * selectName returns the position of the matched key in this list, so it must stay aligned
     * with the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("initializeGDPR")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeGDPRQuery.Data {
      var _initializeGDPR: InitializeGDPRQuery.InitializeGDPR? = null
      while (true) {
        // Keys are read until selectName returns something other than 0, which ends the loop; a
        // repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces, and nullable() turns a JSON null into a null
          // property.
          0 -> _initializeGDPR = InitializeGDPR.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeGDPRQuery.Data(
        initializeGDPR = _initializeGDPR
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeGDPRQuery.Data) {
      // Writes no braces of its own, so the caller must already have opened the enclosing object.
      writer.name("initializeGDPR")
      InitializeGDPR.obj().nullable().toJson(writer, customScalarAdapters, value.initializeGDPR)
    }
  }

  object InitializeGDPR : Adapter<InitializeGDPRQuery.InitializeGDPR> {
    /**
     * The order here matches branches 0 to 5 in fromJson, so renaming or reordering a key needs
     * both places changed together.
     */
    val RESPONSE_NAMES: List<String> = listOf("enable", "isAdApp", "eu", "country", "remoteIp", "gdprStory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeGDPRQuery.InitializeGDPR {
      var _enable: Boolean? = null
      var _isAdApp: Boolean? = null
      var _eu: String? = null
      var _country: String? = null
      var _remoteIp: String? = null
      var _gdprStory: List<InitializeGDPRQuery.GdprStory?>? = null
      // Keys that never appear leave their local null, so an empty object yields an InitializeGDPR
      // with every property null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isAdApp = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _eu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _remoteIp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read this chain from the inside out: each story may be null, the list holds them, and
          // the list itself may be null, so [null, {...}] gives a two-element list whose first
          // entry is null.
          5 -> _gdprStory = GdprStory.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeGDPRQuery.InitializeGDPR(
        enable = _enable,
        isAdApp = _isAdApp,
        eu = _eu,
        country = _country,
        remoteIp = _remoteIp,
        gdprStory = _gdprStory
      )
    }

    /**
     * All six keys are written in a fixed order, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeGDPRQuery.InitializeGDPR) {
      writer.name("enable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable)

      writer.name("isAdApp")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdApp)

      writer.name("eu")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.eu)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("remoteIp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remoteIp)

      writer.name("gdprStory")
      // Uses the same adapter chain as fromJson, so a null list and null elements are both written
      // as JSON null.
      GdprStory.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.gdprStory)
    }
  }

  object GdprStory : Adapter<InitializeGDPRQuery.GdprStory> {
    val RESPONSE_NAMES: List<String> = listOf("required", "title", "detailUrl", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeGDPRQuery.GdprStory {
      var _required: Boolean? = null
      var _title: String? = null
      var _detailUrl: String? = null
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _required = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _detailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeGDPRQuery.GdprStory(
        required = _required,
        title = _title,
        detailUrl = _detailUrl,
        key = _key
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeGDPRQuery.GdprStory) {
      writer.name("required")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.required)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("detailUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.detailUrl)

      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}
