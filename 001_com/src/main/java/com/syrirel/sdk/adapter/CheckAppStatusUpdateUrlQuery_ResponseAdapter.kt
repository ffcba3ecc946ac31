/*
 * Converts the JSON response of CheckAppStatusUpdateUrlQuery into its Data and UpdateApp classes
 * and back. Data reads the top-level updateApp field and hands the nested object to UpdateApp
 * through obj() and nullable(), so a JSON null becomes a Kotlin null. UpdateApp reads the single
 * nullable url string. Each fromJson starts inside an object the caller has already opened, and
 * stops at the first name that selectName does not map to a handled index.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CheckAppStatusUpdateUrlQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CheckAppStatusUpdateUrlQuery_ResponseAdapter {
  public object Data : Adapter<CheckAppStatusUpdateUrlQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("updateApp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAppStatusUpdateUrlQuery.Data {
      // Stays null when updateApp is absent or null; a repeated key overwrites the earlier value.
      var _updateApp: CheckAppStatusUpdateUrlQuery.UpdateApp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateApp = UpdateApp.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckAppStatusUpdateUrlQuery.Data(
        updateApp = _updateApp
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckAppStatusUpdateUrlQuery.Data,
    ) {
      // Only the name and value are written here; the caller opens and closes the enclosing
      // object.
      writer.name("updateApp")
      UpdateApp.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateApp)
    }
  }

  public object UpdateApp : Adapter<CheckAppStatusUpdateUrlQuery.UpdateApp> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckAppStatusUpdateUrlQuery.UpdateApp {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing url key leaves _url null, the same result as an explicit JSON null.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckAppStatusUpdateUrlQuery.UpdateApp(
        url = _url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckAppStatusUpdateUrlQuery.UpdateApp,
    ) {
      writer.name("url")
      // A null url is written as an explicit JSON null rather than leaving the key out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
