/*
 * Reads and writes the user-data query response: Data holds an optional "member" object, read by
 * Member, whose one field "userdata" is a nullable string. Each fromJson loops on
 * reader.selectName, keeps the value when index 0 matches and stops on any other result; toJson
 * writes the one field name and then its value.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.UserDataQuery

object UserDataQuery_ResponseAdapter {
  object Data : Adapter<UserDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDataQuery.Data {
      var _member:  UserDataQuery.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null member, or no "member" key at all, gives Data(member = null).
          0 -> _member = Member.obj().nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }

      return UserDataQuery.Data(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: UserDataQuery.Data) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<UserDataQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("userdata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserDataQuery.Member {
      var _userdata:  String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userdata is optional: NullableStringAdapter accepts JSON null and no !! check follows,
          // so {"userdata":null} and {} both yield Member(userdata = null).
          0 -> _userdata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UserDataQuery.Member(
        userdata = _userdata
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: UserDataQuery.Member) {
      writer.name("userdata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userdata)
    }
  }
}
