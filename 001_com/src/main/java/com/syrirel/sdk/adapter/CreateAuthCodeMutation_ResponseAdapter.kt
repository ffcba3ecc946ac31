/*
 * Parses and writes the createAuthCode mutation response, which nests three levels, as in
 * {"createAuthCode":{"authcode":{"authcode":<string>}}}. Data holds createAuthCode, CreateAuthCode
 * holds an authcode object, and Authcode holds the authcode string. Each outer adapter passes its
 * nested object to the next one through obj() and nullable(), so a null or missing level leaves
 * every deeper value unset. Reading and writing follow the same chain from Data down to Authcode.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreateAuthCodeMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CreateAuthCodeMutation_ResponseAdapter {
  public object Data : Adapter<CreateAuthCodeMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("createAuthCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAuthCodeMutation.Data {
      var _createAuthCode: CreateAuthCodeMutation.CreateAuthCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null createAuthCode yields Data with createAuthCode null, and the inner adapters are
          // never called.
          0 -> _createAuthCode = CreateAuthCode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateAuthCodeMutation.Data(
        createAuthCode = _createAuthCode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAuthCodeMutation.Data,
    ) {
      writer.name("createAuthCode")
      CreateAuthCode.obj().nullable().toJson(writer, customScalarAdapters,
          value.createAuthCode)
    }
  }

  public object CreateAuthCode : Adapter<CreateAuthCodeMutation.CreateAuthCode> {
    /**
     * This key is the same as the one in Authcode, but here it names an object, so it goes through
     * Authcode.obj() rather than a string adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("authcode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAuthCodeMutation.CreateAuthCode {
      var _authcode: CreateAuthCodeMutation.Authcode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without obj(), the nested object's fields would be read at the wrong level of the
          // JSON.
          0 -> _authcode = Authcode.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CreateAuthCodeMutation.CreateAuthCode(
        authcode = _authcode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAuthCodeMutation.CreateAuthCode,
    ) {
      writer.name("authcode")
      // A null authcode object is written as an explicit JSON null instead of being omitted.
      Authcode.obj().nullable().toJson(writer, customScalarAdapters, value.authcode)
    }
  }

  public object Authcode : Adapter<CreateAuthCodeMutation.Authcode> {
    /**
     * Here authcode is the leaf string. To reach it from Data, read
     * createAuthCode?.authcode?.authcode.
     */
    public val RESPONSE_NAMES: List<String> = listOf("authcode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateAuthCodeMutation.Authcode {
      var _authcode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key and a JSON null both leave _authcode null, and a repeated key keeps the
          // last value.
          0 -> _authcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateAuthCodeMutation.Authcode(
        authcode = _authcode
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateAuthCodeMutation.Authcode,
    ) {
      writer.name("authcode")
      // Writes the leaf string, or JSON null, completing the three-level chain that began in
      // Data.toJson.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authcode)
    }
  }
}
