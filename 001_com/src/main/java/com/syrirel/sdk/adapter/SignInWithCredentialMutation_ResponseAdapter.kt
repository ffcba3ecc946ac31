/*
 * Parses and writes the JSON response of the credential sign-in mutation, with the same
 * three-level layout as the anonymous sign-in response. Data hands signInWithCredential to
 * SignInWithCredential, which hands member to Member. Parsing collects fields into nullable locals
 * until the reader stops matching known keys. Missing keys become null, except Member's id, which
 * is checked before it is asserted non-null.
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
import com.syrirel.sdk.SignInWithCredentialMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object SignInWithCredentialMutation_ResponseAdapter {
  public object Data : Adapter<SignInWithCredentialMutation.Data> {
    /**
     * The single entry means that only index 0 is handled; any other result from selectName ends
     * the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signInWithCredential")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithCredentialMutation.Data {
      var _signInWithCredential: SignInWithCredentialMutation.SignInWithCredential? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signInWithCredential = SignInWithCredential.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A response with no signInWithCredential key or a JSON null yields Data holding null.
      return SignInWithCredentialMutation.Data(_signInWithCredential)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInWithCredentialMutation.Data,
    ) {
      // The key is written even when the value is null, so serialized output always carries it.
      writer.name("signInWithCredential")
      SignInWithCredential.obj().nullable().toJson(writer, customScalarAdapters,
          value.signInWithCredential)
    }
  }

  public object SignInWithCredential : Adapter<SignInWithCredentialMutation.SignInWithCredential> {
    /**
     * The branch numbers in fromJson rely on this order: 0 for token, 1 for member.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token", "member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithCredentialMutation.SignInWithCredential {
      var _token: String? = null
      var _member: SignInWithCredentialMutation.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent token is accepted and stays null in the result.
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are optional here, so an object with neither key still produces a
      // SignInWithCredential with two nulls.
      return SignInWithCredentialMutation.SignInWithCredential(
        token = _token,
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInWithCredentialMutation.SignInWithCredential,
    ) {
      // Writes token then member, with explicit nulls, matching the RESPONSE_NAMES order.
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<SignInWithCredentialMutation.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInWithCredentialMutation.Member {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, unlike the nullable token field.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id leaves _id null, and checkFieldNotMissing is called with it before the !!
      // assertion.
      return SignInWithCredentialMutation.Member(
        id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInWithCredentialMutation.Member,
    ) {
      // Writes id as a non-null string; a Member cannot hold a null id.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
