/*
 * Maps the checkPurchase mutation response between JSON and CheckPurchaseMutation.Data and
 * CheckPurchase. Data handles the top-level checkPurchase key and passes the nested object to
 * CheckPurchase, wrapped in obj() and nullable(). CheckPurchase reads a nullable integer status
 * and a nullable string code in whatever order the keys arrive. toJson writes the same keys in a
 * fixed order, so a round trip keeps every field but may reorder them.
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
import com.syrirel.sdk.CheckPurchaseMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CheckPurchaseMutation_ResponseAdapter {
  public object Data : Adapter<CheckPurchaseMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("checkPurchase")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckPurchaseMutation.Data {
      var _checkPurchase: CheckPurchaseMutation.CheckPurchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for checkPurchase gives Data a null checkPurchase without calling
          // CheckPurchase.fromJson.
          0 -> _checkPurchase = CheckPurchase.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CheckPurchaseMutation.Data(
        checkPurchase = _checkPurchase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckPurchaseMutation.Data,
    ) {
      writer.name("checkPurchase")
      CheckPurchase.obj().nullable().toJson(writer, customScalarAdapters,
          value.checkPurchase)
    }
  }

  public object CheckPurchase : Adapter<CheckPurchaseMutation.CheckPurchase> {
    /**
     * selectName yields 0 for status and 1 for code, matching the when branches below. A new field
     * must be appended here and given a branch with the next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("status", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckPurchaseMutation.CheckPurchase {
      var _status: Int? = null
      var _code: String? = null
      // Keys may arrive in any order. For example, an object with code before status selects 1 and
      // then 0 and still fills both variables. The loop ends when selectName returns any index not
      // handled below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either value is null if its key was missing or held JSON null.
      return CheckPurchaseMutation.CheckPurchase(
        status = _status,
        code = _code
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CheckPurchaseMutation.CheckPurchase,
    ) {
      // Both fields are always written, null ones as JSON null, so the output never drops a key.
      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }
}
