/*
 * Reads and writes the JSON response of the createMemberByThirdPartySDK mutation as nested
 * CreateMemberByThirdPartySDKMutation values. Data decodes the top field into
 * CreateMemberByThirdPartySDK, which decodes member into Member, which keeps only the member's id;
 * writing follows the same chain. Nested objects go through obj() for their braces and nullable()
 * so that JSON null maps to Kotlin null. Member is the only level with a required field.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreateMemberByThirdPartySDKMutation

object CreateMemberByThirdPartySDKMutation_ResponseAdapter {
  object Data : Adapter<CreateMemberByThirdPartySDKMutation.Data> {
    /**
     * The index of each name in this list is what selectName returns, and it matches the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("createMemberByThirdPartySDK")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberByThirdPartySDKMutation.Data {
      var _createMemberByThirdPartySDK:
          CreateMemberByThirdPartySDKMutation.CreateMemberByThirdPartySDK? = null
      // selectName skips unknown keys; the else branch runs once the object has no more fields,
      // which ends the read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {"createMemberByThirdPartySDK": null} and a response without that key both leave this
          // field null.
          0 -> _createMemberByThirdPartySDK =
              CreateMemberByThirdPartySDK.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberByThirdPartySDKMutation.Data(
          createMemberByThirdPartySDK = _createMemberByThirdPartySDK
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberByThirdPartySDKMutation.Data
    ) {
      // The braces around this name and value pair are written by the caller; nested values get
      // theirs from obj().
      writer.name("createMemberByThirdPartySDK")
      CreateMemberByThirdPartySDK.obj().nullable().toJson(writer, customScalarAdapters,
          value.createMemberByThirdPartySDK)
    }
  }

  object CreateMemberByThirdPartySDK :
      Adapter<CreateMemberByThirdPartySDKMutation.CreateMemberByThirdPartySDK> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberByThirdPartySDKMutation.CreateMemberByThirdPartySDK {
      var _member: CreateMemberByThirdPartySDKMutation.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing member yields CreateMemberByThirdPartySDK(member = null).
          0 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateMemberByThirdPartySDKMutation.CreateMemberByThirdPartySDK(
          member = _member
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberByThirdPartySDKMutation.CreateMemberByThirdPartySDK
    ) {
      // member is always written, as JSON null when the value is null.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<CreateMemberByThirdPartySDKMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateMemberByThirdPartySDKMutation.Member {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read as a non-null string; any other key in the member object is skipped.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A member object without id makes !! throw NullPointerException, so {} fails while {"id":
      // "m1"} gives Member(id = "m1").
      return CreateMemberByThirdPartySDKMutation.Member(
          id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateMemberByThirdPartySDKMutation.Member
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
