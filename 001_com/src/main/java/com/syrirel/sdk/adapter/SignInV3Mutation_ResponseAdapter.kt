/*
 * Converts the JSON response of the signInV3 mutation into SignInV3Mutation.Data and its SignInV3
 * object, and writes them back as JSON. Data reads the single "signInV3" key and passes the nested
 * object to SignInV3 with the same reader and customScalarAdapters. SignInV3 holds nine nullable
 * string fields, each matched by its position in RESPONSE_NAMES. A key missing from the JSON
 * leaves its field null.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SignInV3Mutation

internal object SignInV3Mutation_ResponseAdapter {
  internal object Data : Adapter<SignInV3Mutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("signInV3")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInV3Mutation.Data {
      var _signInV3: SignInV3Mutation.SignInV3? = null
      while (true) {
        // Any selectName result other than 0 ends the loop, so _signInV3 stays null if the key
        // never matches.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested JSON object, and nullable() maps a JSON null to a null signInV3
          // without calling SignInV3.
          0 -> _signInV3 = SignInV3.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SignInV3Mutation.Data(
        signInV3 = _signInV3
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInV3Mutation.Data,
    ) {
      writer.name("signInV3")
      SignInV3.obj().nullable().toJson(writer, customScalarAdapters,
          value.signInV3)
    }
  }

  internal object SignInV3 : Adapter<SignInV3Mutation.SignInV3> {
    /**
     * The position of each name is its branch number in fromJson: "id" is 0 and "nickname" is 8.
     * Inserting or reordering a name without renumbering the when branches would store values in
     * the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "projectId", "email", "token", "verify",
        "agree", "provider", "providerId", "nickname")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInV3Mutation.SignInV3 {
      var _id: String? = null
      var _projectId: String? = null
      var _email: String? = null
      var _token: String? = null
      var _verify: String? = null
      var _agree: String? = null
      var _provider: String? = null
      var _providerId: String? = null
      var _nickname: String? = null
      // The JSON may list keys in any order. Each match assigns one local, and a repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _projectId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // All nine values, including verify and agree, go through NullableStringAdapter, so each
          // one is kept as a string or null.
          4 -> _verify = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _agree = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _provider = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _providerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, JSON with only "id" and "token" gives a SignInV3 whose other seven fields are
      // null.
      return SignInV3Mutation.SignInV3(
        id = _id,
        projectId = _projectId,
        email = _email,
        token = _token,
        verify = _verify,
        agree = _agree,
        provider = _provider,
        providerId = _providerId,
        nickname = _nickname
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInV3Mutation.SignInV3,
    ) {
      // Fields are written in RESPONSE_NAMES order, and a null value is written as JSON null
      // rather than left out.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("projectId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.projectId)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("verify")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.verify)
      writer.name("agree")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agree)
      writer.name("provider")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("providerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerId)
      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
