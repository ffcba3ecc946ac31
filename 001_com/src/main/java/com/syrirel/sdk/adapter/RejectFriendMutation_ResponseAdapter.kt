/*
 * Converts the JSON response of the reject-friend mutation to and from RejectFriendMutation model
 * objects, with one adapter object per nesting level. Data holds RejectFriend, which holds
 * Friendship, which holds User and Friend. Each level passes its nested object to the next adapter
 * wrapped in obj() and nullable(), so a JSON null at any level becomes a Kotlin null. Each
 * fromJson reads keys in any order against its RESPONSE_NAMES and builds the model only after its
 * loop ends, and each toJson writes fields in RESPONSE_NAMES order.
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
import com.syrirel.sdk.RejectFriendMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object RejectFriendMutation_ResponseAdapter {
  public object Data : Adapter<RejectFriendMutation.Data> {
    /**
     * Order matters here: selectName returns a position in this list, and the when branches in
     * fromJson use that position as the field key.
     */
    public val RESPONSE_NAMES: List<String> = listOf("rejectFriend")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectFriendMutation.Data {
      // Stays null when "rejectFriend" is absent, and the result then carries a null rejectFriend
      // rather than failing.
      var _rejectFriend: RejectFriendMutation.RejectFriend? = null
      // Repeats until selectName returns an index that no when branch handles; a repeated key just
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rejectFriend = RejectFriend.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return RejectFriendMutation.Data(
        rejectFriend = _rejectFriend
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectFriendMutation.Data
    ) {
      // Only the name and the value are written here; opening and closing the enclosing object is
      // left to the caller, as obj() does for the nested adapters.
      writer.name("rejectFriend")
      RejectFriend.obj().nullable().toJson(writer, customScalarAdapters, value.rejectFriend)
    }
  }

  public object RejectFriend : Adapter<RejectFriendMutation.RejectFriend> {
    /**
     * With a single key, index 0 is the only result that stores anything.
     */
    public val RESPONSE_NAMES: List<String> = listOf("friendship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectFriendMutation.RejectFriend {
      var _friendship: RejectFriendMutation.Friendship? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendship = Friendship.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return RejectFriendMutation.RejectFriend(
        friendship = _friendship
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectFriendMutation.RejectFriend
    ) {
      writer.name("friendship")
      Friendship.obj().nullable().toJson(writer, customScalarAdapters, value.friendship)
    }
  }

  public object Friendship : Adapter<RejectFriendMutation.Friendship> {
    /**
     * A name's index in this list is the number its when branch in fromJson matches, so "user" at
     * position 4 feeds _user; inserting a name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "project_id", 
      "id", 
      "status", 
      "user_id", 
      "user", 
      "friend", 
      "friend_id", 
      "created_at", 
      "updated_at", 
      "requested_at"
    )

    /**
     * Every field, including the nested user and friend, is optional at this level: an absent key
     * leaves its variable null and the Friendship is still built, so {"id":"f1"} yields a
     * Friendship whose other nine fields are null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectFriendMutation.Friendship {
      var _project_id: String? = null
      var _id: String? = null
      var _status: String? = null
      var _user_id: String? = null
      var _user: RejectFriendMutation.User? = null
      var _friend: RejectFriendMutation.Friend? = null
      var _friend_id: String? = null
      var _created_at: String? = null
      var _updated_at: String? = null
      var _requested_at: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _project_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested user object is parsed by the User adapter below, which, unlike this level,
          // requires an id.
          4 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _friend_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _requested_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RejectFriendMutation.Friendship(
        project_id = _project_id,
        id = _id,
        status = _status,
        user_id = _user_id,
        user = _user,
        friend = _friend,
        friend_id = _friend_id,
        created_at = _created_at,
        updated_at = _updated_at,
        requested_at = _requested_at
      )
    }

    /**
     * Writes all ten keys, nulls included, so a round trip through fromJson turns absent fields
     * into explicit JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectFriendMutation.Friendship
    ) {
      writer.name("project_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.project_id)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)

      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)

      writer.name("friend")
      Friend.obj().nullable().toJson(writer, customScalarAdapters, value.friend)

      writer.name("friend_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.friend_id)

      writer.name("created_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)

      writer.name("updated_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)

      writer.name("requested_at")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requested_at)
    }
  }

  public object User : Adapter<RejectFriendMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectFriendMutation.User {
      var _id: String? = null
      var _nickname: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than the nullable one, so a JSON null id fails here instead
          // of reaching the model.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent id leaves _id null, and checkFieldNotMissing raises an error naming "id" before
      // the !! is reached. So {"nickname":"a"} fails, while {"id":"u1"} gives User("u1", null).
      return RejectFriendMutation.User(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        nickname = _nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectFriendMutation.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  public object Friend : Adapter<RejectFriendMutation.Friend> {
    /**
     * Same keys and required id as User, but it builds RejectFriendMutation.Friend for the friend
     * side of the friendship.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RejectFriendMutation.Friend {
      var _id: String? = null
      var _nickname: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // As in User, a missing id is rejected by name, while nickname may be absent or null.
      return RejectFriendMutation.Friend(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        nickname = _nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RejectFriendMutation.Friend
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
