/*
 * Converts the JSON response of GuestQuery to and from its Kotlin model in two layers: Data reads
 * or writes the single nullable guest object and hands its contents to Guest, which maps four
 * string fields. Parsing matches keys by their index in each RESPONSE_NAMES list, so keys may
 * arrive in any order, while writing always emits them in one fixed order.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.GuestQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

object GuestQuery_ResponseAdapter {
  // Data
  object Data : Adapter<GuestQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestQuery.Data {
      var _guest: GuestQuery.Guest? = null
      while (true) {
        // selectName gives the position of the key in RESPONSE_NAMES; index 0 means guest, and any
        // other result ends the loop, so a response without a guest key leaves it null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _guest = Guest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GuestQuery.Data(
        guest = _guest
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestQuery.Data) {
      writer.name("guest")
      Guest.obj().nullable().toJson(writer, customScalarAdapters, value.guest)
    }

    val RESPONSE_NAMES = listOf("guest")
  }

  // Guest
  object Guest : Adapter<GuestQuery.Guest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestQuery.Guest {
      var _id: String? = null
      var _device_id: String? = null
      var _user_id: String? = null
      var _userdata: String? = null
      while (true) {
        // Each index must match its entry in RESPONSE_NAMES, so reordering that list without these
        // branches would store values in the wrong fields; a repeated key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _device_id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _userdata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws, naming the field, when id, device_id or user_id never
      // appeared, so the !! never meets null, while userdata may stay null.
      return GuestQuery.Guest(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        device_id = _device_id.also { checkFieldNotMissing(it, "device_id") }!!,
        user_id = _user_id.also { checkFieldNotMissing(it, "user_id") }!!,
        userdata = _userdata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestQuery.Guest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("device_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.device_id)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      writer.name("userdata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userdata)
    }

    val RESPONSE_NAMES = listOf("id", "device_id", "user_id", "userdata")
  }
}
