/*
 * Reads and writes the JSON response of the token sign-in mutation. Data handles the
 * "signInWithToken" key, SignInWithToken handles the "token" and "member" keys, and Member handles
 * "id". Each nested object goes through obj().nullable(), which turns a JSON null into a Kotlin
 * null. Each toJson mirrors its fromJson, so parsed data can be written back with the same keys.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SignInWithTokenMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

object SignInWithTokenMutation_ResponseAdapter {

  object Data : Adapter<SignInWithTokenMutation.Data> {
    /**
     * The single entry sits at index 0, which is the only when branch that stores a value.
     */
    val RESPONSE_NAMES: List<String> = listOf("signInWithToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithTokenMutation.Data {
      var signInWithToken: SignInWithTokenMutation.SignInWithToken? = null
      // Each matched key overwrites the local variable, so a repeated key keeps its last value.
      // Once selectName gives an index outside this list, the loop ends.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signInWithToken = SignInWithToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SignInWithTokenMutation.Data(
        signInWithToken = signInWithToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithTokenMutation.Data
    ) {
      writer.name("signInWithToken")
      // The caller must have opened the enclosing object, since nothing here calls beginObject.
      SignInWithToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.signInWithToken)
    }
  }

  object SignInWithToken : Adapter<SignInWithTokenMutation.SignInWithToken> {
    /**
     * Index 0 is token and 1 is member, the reverse of the password variant. The when branches
     * below must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithTokenMutation.SignInWithToken {
      var token: String? = null
      var member: SignInWithTokenMutation.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key or a JSON null both leave token null; neither is rejected.
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SignInWithTokenMutation.SignInWithToken(
        token = token,
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithTokenMutation.SignInWithToken
    ) {
      writer.name("token")
      // Written as an explicit null when value.token is null, so the key is always present in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<SignInWithTokenMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithTokenMutation.Member {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Non-nullable string adapter; id is the only required field at this level.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // checkFieldNotMissing throws when no "id" key was read, so the !! never sees null.
      return SignInWithTokenMutation.Member(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithTokenMutation.Member
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
