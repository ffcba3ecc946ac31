/*
 * Converts the password sign-in mutation's JSON response to and from Kotlin objects, three levels
 * deep. Data reads the "signInWithPassword" key through SignInWithPassword, which reads "member"
 * through Member. Each nested level is reached through obj().nullable(), so a JSON null at that
 * key yields a Kotlin null instead of a parsed object. toJson writes the same keys that fromJson
 * accepts, so a parsed value can be written back in the same shape.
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
import com.syrirel.sdk.SignInWithPasswordMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

object SignInWithPasswordMutation_ResponseAdapter {

  object Data : Adapter<SignInWithPasswordMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so index 0 is the branch
     * that fills signInWithPassword below.
     */
    val RESPONSE_NAMES: List<String> = listOf("signInWithPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithPasswordMutation.Data {
      var signInWithPassword: SignInWithPasswordMutation.SignInWithPassword? = null
      // Runs until selectName gives an index outside this list; if the key never appears,
      // signInWithPassword stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> signInWithPassword = SignInWithPassword.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SignInWithPasswordMutation.Data(
        signInWithPassword = signInWithPassword
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithPasswordMutation.Data
    ) {
      // Writes into an object the caller must already have opened, because this adapter never
      // begins or ends one itself.
      writer.name("signInWithPassword")
      SignInWithPassword.obj().nullable().toJson(writer, customScalarAdapters,
          value.signInWithPassword)
    }
  }

  object SignInWithPassword : Adapter<SignInWithPasswordMutation.SignInWithPassword> {
    /**
     * Index 0 maps to member and 1 to token. Matching is by name, not by position in the JSON, so
     * {"token": "t", "member": null} sets token to "t" and member to null.
     */
    val RESPONSE_NAMES: List<String> = listOf("member", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithPasswordMutation.SignInWithPassword {
      var member: SignInWithPasswordMutation.Member? = null
      var token: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          // The token is nullable: a JSON null or a missing key both leave it null.
          1 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SignInWithPasswordMutation.SignInWithPassword(
        member = member,
        token = token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithPasswordMutation.SignInWithPassword
    ) {
      writer.name("member")
      // obj() wraps Member, so its id is written inside its own nested object rather than inline
      // here.
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Member : Adapter<SignInWithPasswordMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithPasswordMutation.Member {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A non-nullable string adapter, unlike the token reader in SignInWithPassword.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // checkFieldNotMissing throws when id is still null, so the !! after it cannot be reached
      // with null. Every parsed Member therefore carries an id.
      return SignInWithPasswordMutation.Member(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInWithPasswordMutation.Member
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
