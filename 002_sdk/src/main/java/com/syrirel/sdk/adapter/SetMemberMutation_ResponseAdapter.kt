/*
 * Maps the JSON response of SetMemberMutation to nested data objects and back, through four
 * adapters that call one another: Data reads setMember, SetMember reads member, Member reads its
 * id, three flags and agree, and Agree reads two strings and two integers. Each fromJson loops
 * over selectName against its RESPONSE_NAMES list, storing each matched field in a local and
 * building the object once the names run out. Each toJson writes every field in list order, nulls
 * included, nesting the child adapter wherever a field is an object.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SetMemberMutation

@Suppress("DEPRECATION")
object SetMemberMutation_ResponseAdapter {
  object Data : Adapter<SetMemberMutation.Data> {
    /**
     * Holds the one top-level field; its index 0 is the only branch that fromJson's when block
     * handles.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "setMember"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMemberMutation.Data {
      var _setMember: SetMemberMutation.SetMember? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() reads a nested object or a JSON null, so a null setMember yields Data
          // with setMember = null rather than an error.
          0 -> _setMember =
              SetMember.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SetMemberMutation.Data(
        setMember = _setMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetMemberMutation.Data
    ) {
      writer.name("setMember")
      SetMember.obj().nullable().toJson(writer, customScalarAdapters,
          value.setMember)
    }
  }

  object SetMember : Adapter<SetMemberMutation.SetMember> {
    val RESPONSE_NAMES: List<String> = listOf(
      "member"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMemberMutation.SetMember {
      // Stays null when the response has no member key or sends null for it.
      var _member: SetMemberMutation.Member? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member =
              Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SetMemberMutation.SetMember(
        member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetMemberMutation.SetMember
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<SetMemberMutation.Member> {
    /**
     * Positions 0 to 4 here must line up with the when branches in fromJson; for example "ad" at
     * index 3 feeds _ad.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "push",
      "night",
      "ad",
      "agree"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMemberMutation.Member {
      var _id: String? = null
      var _push: Boolean? = null
      var _night: Boolean? = null
      var _ad: Boolean? = null
      var _agree: SetMemberMutation.Agree? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, unlike the nullable flags and object
          // beside it.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _push = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _night = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ad = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _agree =
              Agree.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // _id!! throws a NullPointerException when the response carried no id key, since the local
      // then keeps its initial null.
      return SetMemberMutation.Member(
        id = _id!!,
        push = _push,
        night = _night,
        ad = _ad,
        agree = _agree
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetMemberMutation.Member
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and null values are written as
      // explicit JSON nulls rather than omitted.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("push")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.push)
      writer.name("night")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.night)
      writer.name("ad")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ad)
      writer.name("agree")
      Agree.obj().nullable().toJson(writer, customScalarAdapters, value.agree)
    }
  }

  object Agree : Adapter<SetMemberMutation.Agree> {
    /**
     * The two names ending in At hold integers, read with NullableIntAdapter, while termsofuse and
     * privacypolicy are strings.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "termsofuse",
      "privacypolicy",
      "termsofuseAt",
      "privacypolicyAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMemberMutation.Agree {
      // All four locals start as null, so any field the response omits reaches the Agree object as
      // null.
      var _termsofuse: String? = null
      var _privacypolicy: String? = null
      var _termsofuseAt: Int? = null
      var _privacypolicyAt: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _termsofuse = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _privacypolicy =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _termsofuseAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _privacypolicyAt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SetMemberMutation.Agree(
        termsofuse = _termsofuse,
        privacypolicy = _privacypolicy,
        termsofuseAt = _termsofuseAt,
        privacypolicyAt = _privacypolicyAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetMemberMutation.Agree
    ) {
      writer.name("termsofuse")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsofuse)
      writer.name("privacypolicy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacypolicy)
      writer.name("termsofuseAt")
      // Integers are written as JSON numbers; a null timestamp is written as null instead of being
      // dropped.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.termsofuseAt)
      writer.name("privacypolicyAt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.privacypolicyAt)
    }
  }
}
