/*
 * Parses and writes the response of DeleteMemberMutation, which is nested as Data → deleteMember →
 * member → id. Each level has its own adapter object, and outer adapters reach inner ones through
 * obj().nullable(). A JSON null at deleteMember or member becomes a Kotlin null, while an object
 * is read with its braces handled for it. toJson walks the same chain and always writes every key,
 * using null where an object is missing.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.DeleteMemberMutation

/**
 * @see com.syrirel.sdk.DeleteMemberMutation.Data
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object DeleteMemberMutation_ResponseAdapter {
  object Data : Adapter<DeleteMemberMutation.Data> {
    val RESPONSE_NAMES = listOf<String>(
        "deleteMember"
    )

    /**
     * deleteMember starts as null and is filled only if its key appears before selectName signals
     * the end, so a response without the key yields Data(deleteMember = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : DeleteMemberMutation.Data {
      var deleteMember: DeleteMemberMutation.DeleteMember? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> deleteMember = DeleteMember.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMemberMutation.Data(
        deleteMember = deleteMember
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMemberMutation.Data) {
        writer.name("deleteMember")
        DeleteMember.obj().nullable().toJson(writer, customScalarAdapters, value.deleteMember)
    }
  }

  object DeleteMember : Adapter<DeleteMemberMutation.DeleteMember> {
    val RESPONSE_NAMES = listOf<String>(
        "member"
    )

    /**
     * Follows the same pattern as Data: a missing or null member key produces DeleteMember(member
     * = null) instead of an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : DeleteMemberMutation.DeleteMember {
      var member: DeleteMemberMutation.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMemberMutation.DeleteMember(
        member = member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMemberMutation.DeleteMember) {
        writer.name("member")
        Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<DeleteMemberMutation.Member> {
    val RESPONSE_NAMES = listOf<String>(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : DeleteMemberMutation.Member {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id has no default; if the key was missing, !! throws and the whole response fails to parse
      // instead of returning a member with no id.
      return DeleteMemberMutation.Member(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMemberMutation.Member) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
