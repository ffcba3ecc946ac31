/*
 * Converts the JSON response of SignInMutation into Data, SignIn and Member models and back,
 * nested in that order. Data holds the signIn object, SignIn pairs a token with the member, and
 * Member carries three nullable Boolean flags. Every field here is nullable, so a missing key
 * leaves its value null rather than raising an error. The order of each adapter's RESPONSE_NAMES
 * decides which when branch handles a key, so a new name must be added to the list and to the
 * branches at matching positions.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SignInMutation

public object SignInMutation_ResponseAdapter {
  public object Data : Adapter<SignInMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("signIn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInMutation.Data {
      var _signIn: SignInMutation.SignIn? = null
      while (true) {
        // Any result that is not a known position ends the loop. If signIn is absent, _signIn
        // stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signIn =
              SignIn.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignInMutation.Data(signIn = _signIn)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInMutation.Data
    ) {
      writer.name("signIn")
      SignIn.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
    }
  }

  public object SignIn : Adapter<SignInMutation.SignIn> {
    public val RESPONSE_NAMES: List<String> = listOf("token", "member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInMutation.SignIn {
      var _token: String? = null
      var _member: SignInMutation.Member? = null
      while (true) {
        // With two names, 0 is token and 1 is member, and the keys may arrive in either order, for
        // example member before token.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _member =
              SignInMutation_ResponseAdapter.Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Nothing here is forced non-null, so a response with neither key still builds a SignIn with
      // both fields null.
      return SignInMutation.SignIn(token = _token, member = _member)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInMutation.SignIn
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("member")
      SignInMutation_ResponseAdapter.Member.obj().nullable().toJson(writer,
          customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<SignInMutation.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("push", "night", "ad")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInMutation.Member {
      var _push: Boolean? = null
      var _night: Boolean? = null
      var _ad: Boolean? = null
      while (true) {
        // Positions 0, 1 and 2 map to push, night and ad, in the order of RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _night = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignInMutation.Member(push = _push, night = _night, ad = _ad)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignInMutation.Member
    ) {
      // All three names are always written, with a JSON null for any unset flag, so the output has
      // the same keys whatever was read.
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("night")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.night)
      writer.name("ad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ad)
    }
  }
}
