/*
 * Converts the MemberQuery JSON response to and from its model: Data reads or writes the nullable
 * member object and delegates its contents to Member, which maps a single required id string.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.MemberQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

object MemberQuery_ResponseAdapter {
  // Data
  object Data : Adapter<MemberQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberQuery.Data {
      var _member: MemberQuery.Member? = null
      while (true) {
        // Index 0 is the only key this level knows; selectName returning anything else ends the
        // loop, so a response with no member key yields Data with member null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }

    val RESPONSE_NAMES = listOf("member")
  }

  // Member
  object Member : Adapter<MemberQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MemberQuery.Member {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent id makes checkFieldNotMissing throw with the field name, so a member object
      // without id fails parsing instead of producing a null id.
      return MemberQuery.Member(
        id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MemberQuery.Member) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES = listOf("id")
  }
}
