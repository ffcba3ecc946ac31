/*
 * Converts the JSON response of the friend-request mutation to and from the typed
 * RequestFriendMutation model, with one adapter object per nested level: Data holds requestFriend,
 * which holds friendship, which holds user and friend. Each fromJson walks the current JSON object
 * by asking selectName for the next field's position in its RESPONSE_NAMES. It hands nested
 * objects to the next adapter through obj().nullable(). Each toJson writes the same fields in list
 * order. The adapters keep no state between calls.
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
import com.syrirel.sdk.RequestFriendMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object RequestFriendMutation_ResponseAdapter {
  /**
   * @link [RequestFriendMutation.Data]
   */
  public object Data : Adapter<RequestFriendMutation.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branch
     * below keys on, so reordering or inserting names here must be mirrored in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "requestFriend",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendMutation.Data {
      // Starts as null, so a response without "requestFriend", or with a JSON null there, yields a
      // Data whose requestFriend is null.
      var _requestFriend: RequestFriendMutation.RequestFriend? = null
      while (true) {
        // Reads field by field; any result that no branch matches, such as reaching the end of the
        // object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around RequestFriend's own fromJson, and nullable()
          // returns Kotlin null for a JSON null instead of passing it to that adapter.
          0 -> _requestFriend = RequestFriend.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestFriendMutation.Data(
        requestFriend = _requestFriend
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFriendMutation.Data,
    ) {
      // This only names the field; the braces of the enclosing object come from whoever wraps this
      // adapter, such as the obj() wrapper used for nested levels.
      writer.name("requestFriend")
      RequestFriend.obj().nullable().toJson(writer,
          customScalarAdapters, value.requestFriend)
    }
  }

  /**
   * @link [RequestFriendMutation.RequestFriend]
   */
  public object RequestFriend : Adapter<RequestFriendMutation.RequestFriend> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "friendship",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestFriendMutation.RequestFriend {
      // Stays null when the key is absent, so friendship is null both for a missing key and for an
      // explicit JSON null.
      var _friendship: RequestFriendMutation.Friendship? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _friendship = Friendship.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestFriendMutation.RequestFriend(
        friendship = _friendship
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFriendMutation.RequestFriend,
    ) {
      writer.name("friendship")
      Friendship.obj().nullable().toJson(writer,
          customScalarAdapters, value.friendship)
    }
  }

  /**
   * @link [RequestFriendMutation.Friendship]
   */
  public object Friendship : Adapter<RequestFriendMutation.Friendship> {
    /**
     * Ten names: index 4 ("user") and index 5 ("friend") lead to nested adapters, and every other
     * index leads to a nullable string.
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
      "requested_at",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendMutation.Friendship {
      // Every field starts as null and none is checked afterwards, so an empty object {} gives a
      // Friendship with all ten properties null.
      var _project_id: String? = null
      var _id: String? = null
      var _status: String? = null
      var _user_id: String? = null
      var _user: RequestFriendMutation.User? = null
      var _friend: RequestFriendMutation.Friend? = null
      var _friend_id: String? = null
      var _created_at: String? = null
      var _updated_at: String? = null
      var _requested_at: String? = null
      while (true) {
        // For example, with {"status":"pending","user":{...}}, selectName returns 2 for "status"
        // and the string is stored, then 4 for "user", which User.obj() reads as a nested object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _project_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _friend_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _requested_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RequestFriendMutation.Friendship(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFriendMutation.Friendship,
    ) {
      // Every property is written, with nulls written as JSON null, in the same order as
      // RESPONSE_NAMES.
      writer.name("project_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.project_id)

      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)

      writer.name("user")
      User.obj().nullable().toJson(writer,
          customScalarAdapters, value.user)

      writer.name("friend")
      Friend.obj().nullable().toJson(writer,
          customScalarAdapters, value.friend)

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

  /**
   * @link [RequestFriendMutation.User]
   */
  public object User : Adapter<RequestFriendMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendMutation.User {
      var _id: String? = null
      var _nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, unlike the Friendship fields, because id is required
          // for User.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "id" never arrived, checkFieldNotMissing throws and names the field before the !! is
      // reached, so a missing id fails the whole parse instead of producing a User.
      return RequestFriendMutation.User(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        nickname = _nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFriendMutation.User,
    ) {
      writer.name("id")
      // value.id is non-null, so it is always written as a string, while nickname may be written
      // as null.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }

  /**
   * @link [RequestFriendMutation.Friend]
   */
  public object Friend : Adapter<RequestFriendMutation.Friend> {
    /**
     * Has the same two fields and rules as User, but is kept as a separate adapter because it
     * builds its own RequestFriendMutation.Friend type.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestFriendMutation.Friend {
      var _id: String? = null
      var _nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "id" throws here just as in User.fromJson, and that also fails the enclosing
      // Friendship parse.
      return RequestFriendMutation.Friend(
        id = _id.also { checkFieldNotMissing(it, "id") }!!,
        nickname = _nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RequestFriendMutation.Friend,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
