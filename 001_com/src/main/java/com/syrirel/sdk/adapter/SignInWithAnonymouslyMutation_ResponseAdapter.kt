/*
 * Parses and writes the JSON response of the anonymous sign-in mutation through three nested
 * adapter objects. Data delegates the signInWithAnonymously object to SignInWithAnonymously, which
 * in turn delegates member to Member. Each fromJson starts its fields as null, fills them while
 * the reader reports a known key, and builds the result when the loop ends. Only Member's id is
 * enforced as present; every other field may end up null.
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
import com.syrirel.sdk.SignInWithAnonymouslyMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object SignInWithAnonymouslyMutation_ResponseAdapter {
  public object Data : Adapter<SignInWithAnonymouslyMutation.Data> {
    /**
     * The order matters, because selectName returns an index into this list and the when branches
     * below match on those indices.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signInWithAnonymously")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithAnonymouslyMutation.Data {
      var _signInWithAnonymously: SignInWithAnonymouslyMutation.SignInWithAnonymously? = null
      // Reads keys until selectName returns anything other than a listed index; any other result
      // ends the loop through the else branch.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signInWithAnonymously = SignInWithAnonymously.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If the key never appeared or was JSON null, the Data is built with a null field rather
      // than failing.
      return SignInWithAnonymouslyMutation.Data(_signInWithAnonymously)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInWithAnonymouslyMutation.Data,
    ) {
      // Always writes the key, emitting JSON null when the field is null.
      writer.name("signInWithAnonymously")
      SignInWithAnonymously.obj().nullable().toJson(writer, customScalarAdapters,
          value.signInWithAnonymously)
    }
  }

  public object SignInWithAnonymously : Adapter<SignInWithAnonymouslyMutation.SignInWithAnonymously> {
    /**
     * Index 0 is token and index 1 is member, matching the when branches in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token", "member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithAnonymouslyMutation.SignInWithAnonymously {
      var _token: String? = null
      var _member: SignInWithAnonymouslyMutation.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // token goes through the nullable adapter, so a JSON null or a missing key both leave
          // _token null.
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // member is parsed as a nested object; JSON null yields null rather than an empty
          // Member.
          1 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return SignInWithAnonymouslyMutation.SignInWithAnonymously(
        token = _token,
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInWithAnonymouslyMutation.SignInWithAnonymously,
    ) {
      // Both keys are written every time, in list order, with nulls emitted explicitly.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<SignInWithAnonymouslyMutation.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithAnonymouslyMutation.Member {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-nullable StringAdapter is used here, unlike the token field above.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If id was never read, checkFieldNotMissing receives null for "id" before the !! assertion
      // runs.
      return SignInWithAnonymouslyMutation.Member(
        id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInWithAnonymouslyMutation.Member,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
