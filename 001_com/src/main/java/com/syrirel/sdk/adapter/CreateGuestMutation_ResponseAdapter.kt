/*
 * Converts the JSON response of the create-guest mutation into nested CreateGuestMutation values
 * and back. Data reads the top field and passes its object to CreateGuest, which passes the inner
 * object to Guest, so reading and writing both descend Data to CreateGuest to Guest. Each nested
 * call is wrapped in obj(), which handles the object's braces, and nullable(), which turns a JSON
 * null into a Kotlin null. The three adapters keep no state; the only values they share are their
 * RESPONSE_NAMES lists, whose order fixes the indexes used in each when.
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
import com.syrirel.sdk.CreateGuestMutation

object CreateGuestMutation_ResponseAdapter {
  object Data : Adapter<CreateGuestMutation.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so branch 0 in fromJson
     * means createGuest.
     */
    val RESPONSE_NAMES: List<String> = listOf("createGuest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGuestMutation.Data {
      var _createGuest: CreateGuestMutation.CreateGuest? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns an index outside the list
      // once the object ends, which falls to else and leaves the loop; if createGuest never
      // appears, it stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {"createGuest": null} gives Data(createGuest = null) without calling
          // CreateGuest.fromJson.
          0 -> _createGuest = CreateGuest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateGuestMutation.Data(
          createGuest = _createGuest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGuestMutation.Data
    ) {
      // Only the name and its value are written here; the braces around them are left to the
      // caller, as obj() supplies them for the nested adapters.
      writer.name("createGuest")
      CreateGuest.obj().nullable().toJson(writer, customScalarAdapters, value.createGuest)
    }
  }

  object CreateGuest : Adapter<CreateGuestMutation.CreateGuest> {
    val RESPONSE_NAMES: List<String> = listOf("guest")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGuestMutation.CreateGuest {
      var _guest: CreateGuestMutation.Guest? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null guest and a missing guest key both produce CreateGuest(guest = null).
          0 -> _guest = Guest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateGuestMutation.CreateGuest(
          guest = _guest
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGuestMutation.CreateGuest
    ) {
      writer.name("guest")
      Guest.obj().nullable().toJson(writer, customScalarAdapters, value.guest)
    }
  }

  object Guest : Adapter<CreateGuestMutation.Guest> {
    /**
     * Indexes 0 to 5 in fromJson follow this order, so reordering the list without changing the
     * when branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "project_id",
        "id",
        "device_id",
        "user_id",
        "password",
        "userdata",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateGuestMutation.Guest {
      // Every field starts as null, so after the loop a null shows which keys the JSON did not
      // contain.
      var _project_id: String? = null
      var _id: String? = null
      var _device_id: String? = null
      var _user_id: String? = null
      var _password: String? = null
      var _userdata: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _project_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _device_id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _user_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // password and userdata may be JSON null and use the nullable adapter; the other four
          // fields must be strings.
          4 -> _password = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _userdata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields are asserted with !!, so a response lacking device_id throws
      // NullPointerException here, while a response lacking password yields password = null.
      return CreateGuestMutation.Guest(
          project_id = _project_id!!,
          id = _id!!,
          device_id = _device_id!!,
          user_id = _user_id!!,
          password = _password,
          userdata = _userdata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CreateGuestMutation.Guest
    ) {
      writer.name("project_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.project_id)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("device_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.device_id)
      writer.name("user_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
      // Both nullable fields are always written, as an explicit null when empty, so output read
      // back by fromJson has the same keys.
      writer.name("password")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.password)
      writer.name("userdata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userdata)
    }
  }
}
