/*
 * Maps the sign-up mutation's JSON response to Kotlin objects and back. Data reads "signUp" into
 * SignUp, SignUp reads "token" and "member", and Member reads the required "id". Nested objects go
 * through obj().nullable(), so a JSON null at any of these keys becomes a null property instead of
 * an error. Only Member enforces a required value.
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
import com.syrirel.sdk.SignUpMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

object SignUpMutation_ResponseAdapter {

  object Data : Adapter<SignUpMutation.Data> {
    /**
     * The index in this list is what selectName returns and what the when branch matches; 0 fills
     * signUp.
     */
    val RESPONSE_NAMES: List<String> = listOf("signUp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.Data {
      var signUp: SignUpMutation.SignUp? = null
      // A missing "signUp" key leaves signUp null and still produces a Data.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signUp = SignUp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SignUpMutation.Data(
        signUp = signUp
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.Data
    ) {
      // The enclosing object must already be open; this method writes only the name and the value.
      writer.name("signUp")
      SignUp.obj().nullable().toJson(writer, customScalarAdapters, value.signUp)
    }
  }

  object SignUp : Adapter<SignUpMutation.SignUp> {
    /**
     * Index 0 is token and 1 is member. For {"member": {"id": "m"}, "token": null}, member gets id
     * "m" and token stays null.
     */
    val RESPONSE_NAMES: List<String> = listOf("token", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.SignUp {
      var token: String? = null
      var member: SignUpMutation.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A nullable reader, so an explicit null or an absent key both give a null token.
          0 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SignUpMutation.SignUp(
        token = token,
        member = member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.SignUp
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<SignUpMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignUpMutation.Member {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike token, id goes through the non-nullable string adapter.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // checkFieldNotMissing throws if id was never read, so the !! that follows cannot throw on
      // its own.
      return SignUpMutation.Member(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignUpMutation.Member
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
