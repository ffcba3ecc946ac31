/*
 * Turns the JSON response of RequestGDPRMailMutation into its data objects and back. Data reads
 * the single top-level field and hands its nested object to RequestGDPRMail, which reads key and
 * expiredAt as nullable strings. Both parse by matching each field name against their
 * RESPONSE_NAMES list, so fields may arrive in any order and missing ones stay null.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.RequestGDPRMailMutation

@Suppress("DEPRECATION")
object RequestGDPRMailMutation_ResponseAdapter {
  object Data : Adapter<RequestGDPRMailMutation.Data> {
    /**
     * Each index in this list is the branch number that fromJson's when block selects, so the list
     * order and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "requestGDPRMail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestGDPRMailMutation.Data {
      var _requestGDPRMail: RequestGDPRMailMutation.RequestGDPRMail? = null
      loop@ while (true) {
        // selectName gives the position of the next matching name; any other result ends the loop,
        // leaving unseen fields at null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it opens and closes the JSON object, and nullable()
          // lets a JSON null become a null field.
          0 -> _requestGDPRMail =
              RequestGDPRMail.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestGDPRMailMutation.Data(
        requestGDPRMail = _requestGDPRMail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestGDPRMailMutation.Data
    ) {
      writer.name("requestGDPRMail")
      RequestGDPRMail.obj().nullable().toJson(writer, customScalarAdapters,
          value.requestGDPRMail)
    }
  }

  object RequestGDPRMail : Adapter<RequestGDPRMailMutation.RequestGDPRMail> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "expiredAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestGDPRMailMutation.RequestGDPRMail {
      var _key: String? = null
      var _expiredAt: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiredAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestGDPRMailMutation.RequestGDPRMail(
        key = _key,
        expiredAt = _expiredAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestGDPRMailMutation.RequestGDPRMail
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("expiredAt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expiredAt)
    }
  }
}
