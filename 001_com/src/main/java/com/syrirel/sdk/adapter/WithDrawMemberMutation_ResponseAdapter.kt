/*
 * Maps the member-withdrawal mutation's JSON response to WithDrawMemberMutation objects and back,
 * nesting three adapters: Data reads "withdrawMember" through WithdrawMember, which reads "member"
 * through Member, which reads the required string "id". Each fromJson leaves its field null until
 * reader.selectName matches index 0 and ends its loop on any other result; each toJson writes the
 * field name before the value.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.WithDrawMemberMutation

object WithDrawMemberMutation_ResponseAdapter {
  object Data : Adapter<WithDrawMemberMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("withdrawMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithDrawMemberMutation.Data {
      var _withdrawMember:  WithDrawMemberMutation.WithdrawMember? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null withdrawMember, and obj() reads the nested
          // object with WithdrawMember below.
          0 -> _withdrawMember = WithdrawMember.obj().nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }

      return WithDrawMemberMutation.Data(
        withdrawMember = _withdrawMember
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: WithDrawMemberMutation.Data) {
      writer.name("withdrawMember")
      WithdrawMember.obj().nullable().toJson(writer, customScalarAdapters,
          value.withdrawMember)
    }
  }

  object WithdrawMember : Adapter<WithDrawMemberMutation.WithdrawMember> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WithDrawMemberMutation.WithdrawMember {
      var _member:  WithDrawMemberMutation.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing "member" yields WithdrawMember(member = null) rather than an error.
          0 -> _member = Member.obj().nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }

      return WithDrawMemberMutation.WithdrawMember(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: WithDrawMemberMutation.WithdrawMember) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<WithDrawMemberMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WithDrawMemberMutation.Member {
      var _id:  String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the nullable parents, a Member without "id" fails here: _id stays null and !!
      // throws NullPointerException, so {"id":"m7"} parses but {} does not.
      return WithDrawMemberMutation.Member(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: WithDrawMemberMutation.Member) {
      writer.name("id")
      // StringAdapter writes id as a plain JSON string.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
