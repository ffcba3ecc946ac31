/*
 * Converts the checkPurchaseV3 mutation response between JSON and CheckPurchaseV3Mutation objects.
 * Data reads the single top-level checkPurchaseV3 field and hands its nested object to
 * CheckPurchaseV3, which fills status and code; toJson walks the same path the other way. Neither
 * reader keeps state between calls, and both accept missing fields by leaving them null.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CheckPurchaseV3Mutation

public object CheckPurchaseV3Mutation_ResponseAdapter {
  public object Data : Adapter<CheckPurchaseV3Mutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkPurchaseV3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckPurchaseV3Mutation.Data {
      var _checkPurchaseV3: CheckPurchaseV3Mutation.CheckPurchaseV3? = null

      while(true) {
        // selectName maps the current name to its position in RESPONSE_NAMES, so 0 means
        // checkPurchaseV3. Any other result ends the loop, and the field stays null if it never
        // appeared.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _checkPurchaseV3 =
              CheckPurchaseV3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckPurchaseV3Mutation.Data(
        checkPurchaseV3 = _checkPurchaseV3
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckPurchaseV3Mutation.Data,
    ) {
      writer.name("checkPurchaseV3")
      CheckPurchaseV3.obj().nullable().toJson(writer,
          customScalarAdapters, value.checkPurchaseV3)
    }
  }

  public object CheckPurchaseV3 : Adapter<CheckPurchaseV3Mutation.CheckPurchaseV3> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckPurchaseV3Mutation.CheckPurchaseV3 {
      var _status: Int? = null
      var _code: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The indexes follow the order of RESPONSE_NAMES, so 0 is status and 1 is code. A JSON
          // null or a missing field leaves the value null.
          0 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CheckPurchaseV3Mutation.CheckPurchaseV3(
        status = _status,
        code = _code
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckPurchaseV3Mutation.CheckPurchaseV3,
    ) {
      // Both names are written even when their values are null, which produces explicit JSON
      // nulls.
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
