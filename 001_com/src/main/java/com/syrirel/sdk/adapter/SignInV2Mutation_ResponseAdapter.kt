/*
 * Converts the JSON response of the signInV2 mutation into the nested SignInV2Mutation.Data,
 * SignInV2, Member and Gdpr values, and writes them back as JSON. Data reads the "signInV2" object
 * through SignInV2. SignInV2 reads "member" through Member, and Member reads "gdpr" through Gdpr,
 * so each level passes the same reader and customScalarAdapters down to the next. Every field is
 * nullable and starts as null, so a key missing from the JSON stays null in the result. Each
 * fromJson matches keys by their position in its RESPONSE_NAMES list, and each toJson writes the
 * names in that same order.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SignInV2Mutation

internal object SignInV2Mutation_ResponseAdapter {
  internal object Data : Adapter<SignInV2Mutation.Data> {
    /**
     * selectName returns the index of a name in this list, and the when branches switch on that
     * index, so the list order must match the branch numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signInV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInV2Mutation.Data {
      var _signInV2: SignInV2Mutation.SignInV2? = null
      // Keys are read one at a time in whatever order the JSON gives them, and any selectName
      // result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj() wrapper opens and closes the nested JSON object around SignInV2.fromJson.
          // nullable() turns a JSON null into a null field instead of calling SignInV2.
          0 -> _signInV2 = SignInV2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SignInV2Mutation.Data(
        signInV2 = _signInV2
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInV2Mutation.Data,
    ) {
      // Only the name and value are written here, not the enclosing braces; for the nested objects
      // the obj() wrapper adds those.
      writer.name("signInV2")
      SignInV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.signInV2)
    }
  }

  internal object SignInV2 : Adapter<SignInV2Mutation.SignInV2> {
    /**
     * Position 0 maps to branch 0 and position 1 to branch 1 in fromJson, so a "member" key yields
     * 1 and is parsed by Member.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token", "member")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInV2Mutation.SignInV2 {
      var _token: String? = null
      var _member: SignInV2Mutation.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the same key appears twice, the later value overwrites the earlier one.
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response that carries only "token" produces a SignInV2 whose member is null.
      return SignInV2Mutation.SignInV2(
        token = _token,
        member = _member
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInV2Mutation.SignInV2,
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  internal object Member : Adapter<SignInV2Mutation.Member> {
    /**
     * The four names take indexes 0 to 3, matching the four branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("push", "night", "ad", "gdpr")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInV2Mutation.Member {
      var _push: Boolean? = null
      var _night: Boolean? = null
      var _ad: Boolean? = null
      var _gdpr: SignInV2Mutation.Gdpr? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The three flags are read as nullable booleans, so JSON true, false and null each map
          // straight to the Kotlin value.
          0 -> _push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _night = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // gdpr is another nested object, handed to Gdpr through the same obj().nullable()
          // wrapping.
          3 -> _gdpr = Gdpr.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SignInV2Mutation.Member(
        push = _push,
        night = _night,
        ad = _ad,
        gdpr = _gdpr
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInV2Mutation.Member,
    ) {
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("night")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.night)
      writer.name("ad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ad)
      writer.name("gdpr")
      Gdpr.obj().nullable().toJson(writer, customScalarAdapters, value.gdpr)
    }
  }

  internal object Gdpr : Adapter<SignInV2Mutation.Gdpr> {
    public val RESPONSE_NAMES: List<String> = listOf("checked_story_category_ids")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SignInV2Mutation.Gdpr {
      var _checked_story_category_ids: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array one element at a time with NullableStringAdapter, so the
          // list and each of its entries may be null; for example ["a", null] becomes listOf("a",
          // null).
          0 -> _checked_story_category_ids =
              NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SignInV2Mutation.Gdpr(
        checked_story_category_ids = _checked_story_category_ids
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInV2Mutation.Gdpr,
    ) {
      writer.name("checked_story_category_ids")
      // The array is written under the same key that fromJson matches, so a written Gdpr reads
      // back with the same list.
      NullableStringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.checked_story_category_ids)
    }
  }
}
