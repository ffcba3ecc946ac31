/*
 * Converts the JSON response of SetUserDataMutation into its Data, SetMember and Member models and
 * back. Reading runs from Data through SetMember into Member, and each level hands the nested
 * object to the next adapter through obj().nullable(). Writing follows the same path. Each adapter
 * matches keys against its own RESPONSE_NAMES, and the positions in that list must line up with
 * the branches of its when block.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SetUserDataMutation

public object SetUserDataMutation_ResponseAdapter {
  public object Data : Adapter<SetUserDataMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("setMember")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserDataMutation.Data {
      var _setMember: SetUserDataMutation.SetMember? = null
      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES, and any other result ends the
        // loop. A response without setMember leaves the field null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _setMember =
              SetMember.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SetUserDataMutation.Data(setMember = _setMember)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserDataMutation.Data
    ) {
      writer.name("setMember")
      // A null setMember is still written, as a JSON null under the name, rather than being
      // skipped.
      SetMember.obj().nullable().toJson(writer, customScalarAdapters, value.setMember)
    }
  }

  public object SetMember : Adapter<SetUserDataMutation.SetMember> {
    public val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserDataMutation.SetMember {
      var _member: SetUserDataMutation.Member? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Data, a nested member that is missing or null leaves _member as null.
          0 -> _member =
              SetUserDataMutation_ResponseAdapter.Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SetUserDataMutation.SetMember(member = _member)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserDataMutation.SetMember
    ) {
      writer.name("member")
      SetUserDataMutation_ResponseAdapter.Member.obj().nullable().toJson(writer,
          customScalarAdapters, value.member)
    }
  }

  public object Member : Adapter<SetUserDataMutation.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetUserDataMutation.Member {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the only field here that must be non-null. If the response has no id key, _id stays
      // null and the !! throws instead of building a Member.
      return SetUserDataMutation.Member(id = _id!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SetUserDataMutation.Member
    ) {
      writer.name("id")
      // StringAdapter writes id as non-null, which matches the non-null id that fromJson requires.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
