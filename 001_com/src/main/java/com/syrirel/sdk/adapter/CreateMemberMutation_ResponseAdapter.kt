/*
 * Maps the JSON response of the createMember mutation to CreateMemberMutation values and back,
 * along the chain Data to CreateMember to Member. Each level reads one key from its RESPONSE_NAMES
 * and passes nested objects through obj() and nullable(), so the final id is the only value that
 * must be present.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreateMemberMutation

object CreateMemberMutation_ResponseAdapter {
  object Data : Adapter<CreateMemberMutation.Data> {
    /**
     * selectName returns 0 for createMember; any other key is skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("createMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberMutation.Data {
      var _createMember: CreateMemberMutation.CreateMember? = null
      // The loop ends only when selectName signals the end of the object, so keys may appear in
      // any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives Data(createMember = null) without reaching
          // CreateMember.fromJson.
          0 -> _createMember = CreateMember.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberMutation.Data(
          createMember = _createMember
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.Data
    ) {
      writer.name("createMember")
      // nullable() writes null for a null createMember instead of calling CreateMember.toJson.
      CreateMember.obj().nullable().toJson(writer, customScalarAdapters, value.createMember)
    }
  }

  object CreateMember : Adapter<CreateMemberMutation.CreateMember> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberMutation.CreateMember {
      var _member: CreateMemberMutation.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // member may be null or absent; both produce CreateMember(member = null).
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberMutation.CreateMember(
          member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.CreateMember
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<CreateMemberMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberMutation.Member {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! makes id mandatory: a member object with no id throws NullPointerException instead of
      // returning a Member.
      return CreateMemberMutation.Member(
          id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberMutation.Member
    ) {
      // Only id is written, matching the single entry in RESPONSE_NAMES, so fromJson can read this
      // output back.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
