/*
 * Maps the sign-out mutation's JSON response to SignOutMutation objects and back through three
 * nested adapters: Data reads "signOut" with SignOut, which reads "member" with Member, which
 * reads the string "id". Each fromJson starts its field at null, loops on reader.selectName
 * against its RESPONSE_NAMES list, stores the value when index 0 matches and leaves the loop on
 * any other result, then builds the object. Each toJson writes its single field name followed by
 * the value.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.SignOutMutation

object SignOutMutation_ResponseAdapter {
  object Data : Adapter<SignOutMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("signOut")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignOutMutation.Data {
      var _signOut:  SignOutMutation.SignOut? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object with SignOut below, and nullable() lets a JSON null
          // yield a null signOut instead of failing; if the key never appears, _signOut also stays
          // null.
          0 -> _signOut = SignOut.obj().nullable().fromJson(
          reader, customScalarAdapters)
          else -> break
        }
      }

      return SignOutMutation.Data(
        signOut = _signOut
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: SignOutMutation.Data) {
      writer.name("signOut")
      SignOut.obj().nullable().toJson(writer, customScalarAdapters,
          value.signOut)
    }
  }

  object SignOut : Adapter<SignOutMutation.SignOut> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignOutMutation.SignOut {
      var _member:  SignOutMutation.Member? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
          customScalarAdapters)
          else -> break
        }
      }

      return SignOutMutation.SignOut(
        member = _member
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: SignOutMutation.SignOut) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object Member : Adapter<SignOutMutation.Member> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignOutMutation.Member {
      var _id:  String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required: a response such as {"id":"m1"} gives Member(id = "m1"), while one without
      // an id leaves _id null and the !! throws a NullPointerException.
      return SignOutMutation.Member(
        id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, `value`: SignOutMutation.Member) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
