/*
 * Converts the push-state query's JSON response to and from GetPushStateQuery models.
 * Data.fromJson reads the getPushState key and passes the nested object to GetPushState through
 * obj(), which handles that object's braces. toJson mirrors this path in the same order. In both
 * adapters, a key's position in RESPONSE_NAMES is the branch number its fromJson loop uses.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.GetPushStateQuery

object GetPushStateQuery_ResponseAdapter {
  object Data: Adapter<GetPushStateQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPushStateQuery.Data {
      // Stays null when the key is absent or JSON null, so callers must handle a Data without push
      // state.
      var getPushState: GetPushStateQuery.GetPushState? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getPushState = GetPushState.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetPushStateQuery.Data(
        getPushState = getPushState
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPushStateQuery.Data
    ) {
      writer.name("getPushState")
      GetPushState.obj().nullable().toJson(writer, customScalarAdapters,
          value.getPushState)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "getPushState"
    )
  }

  object GetPushState: Adapter<GetPushStateQuery.GetPushState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPushStateQuery.GetPushState {
      var token: String? = null
      var ad: Boolean? = null
      var enable: Boolean? = null
      var night: Boolean? = null
      // All four fields are optional. Keys may arrive in any order, and any missing one stays
      // null; for example, {"enable":true} leaves token, ad and night null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> enable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> night = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPushStateQuery.GetPushState(
        token = token,
        ad = ad,
        enable = enable,
        night = night
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetPushStateQuery.GetPushState
    ) {
      // Each key is written even when its value is null, so the output always has all four keys.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("ad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ad)

      writer.name("enable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enable)

      writer.name("night")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.night)
    }

    /**
     * This order is what maps "night" to branch 3, so keep it aligned with fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "token",
      "ad",
      "enable",
      "night"
    )
  }
}
