/*
 * Converts the JSON response of LinkingByUserQuery into nested Kotlin objects and back. Data reads
 * "linkingByUser" and hands it to LinkingByUser, which in turn hands "member_id" to Member_id.
 * Each nested step is wrapped in obj() for the object braces and in nullable(), so a JSON null
 * gives a null property. The nested objects may be null, but each "id" and "username" is required.
 * These are collected as nullable locals and asserted non-null only when the result object is
 * built.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.LinkingByUserQuery

// Response adapters used by LinkingByUserQuery
object LinkingByUserQuery_ResponseAdapter {

  object Data : Adapter<LinkingByUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "linkingByUser",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingByUserQuery.Data {
      var _linkingByUser: LinkingByUserQuery.LinkingByUser? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _linkingByUser = LinkingByUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LinkingByUserQuery.Data(
        linkingByUser = _linkingByUser
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingByUserQuery.Data) {
      writer.name("linkingByUser")
      LinkingByUser.obj().nullable().toJson(writer, customScalarAdapters, value.linkingByUser)
    }
  }

  object LinkingByUser : Adapter<LinkingByUserQuery.LinkingByUser> {
    /**
     * selectName returns the matched name's index here, so 0 is id, 1 is username and 2 is
     * member_id. Reordering this list without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "username",
      "member_id",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingByUserQuery.LinkingByUser {
      var _id: String? = null
      var _username: String? = null
      var _member_id: LinkingByUserQuery.Member_id? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _member_id = Member_id.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! checks run only after the loop. A response that never supplied "id" or "username"
      // therefore fails here with a NullPointerException, while member_id may stay null.
      return LinkingByUserQuery.LinkingByUser(
        id = _id!!,
        username = _username!!,
        member_id = _member_id
      )
    }

    /**
     * Fields are written in a fixed order regardless of how they arrived, and member_id is written
     * as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingByUserQuery.LinkingByUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("member_id")
      Member_id.obj().nullable().toJson(writer, customScalarAdapters, value.member_id)
    }
  }

  object Member_id : Adapter<LinkingByUserQuery.Member_id> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
    )

    /**
     * This follows the same pattern one level deeper. Only "id" is read, and it is required, so a
     * member object without an id fails at the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingByUserQuery.Member_id {
      var _id: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return LinkingByUserQuery.Member_id(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingByUserQuery.Member_id) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
