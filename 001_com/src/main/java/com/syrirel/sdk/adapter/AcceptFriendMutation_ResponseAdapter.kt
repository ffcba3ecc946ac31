/*
 * Converts the AcceptFriendMutation JSON response into nested AcceptFriendMutation objects and
 * back again. Each adapter reads the keys of its own object in a name-matching loop and builds its
 * value when that loop ends. Fields that hold objects are handed to the adapter one level down,
 * wrapped in obj() and nullable(). Reading goes from Data to AcceptFriend to Friendship, which
 * then reads user and friend through User and Friend. toJson walks the same chain and writes every
 * key in RESPONSE_NAMES order, including keys whose values are null.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.AcceptFriendMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

@Suppress("RedundantVisibilityModifier", "unused", "UNUSED_PARAMETER")
public object AcceptFriendMutation_ResponseAdapter {
    public object Data : com.apollographql.apollo3.api.Adapter<AcceptFriendMutation.Data> {
        /**
         * The position of a key in this list is the number selectName returns for it, so the when
         * branches below must stay in the same order as these names.
         */
        public val RESPONSE_NAMES = listOf<String>("acceptFriend")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptFriendMutation.Data {
            // This stays null when the key never appears, so a missing acceptFriend and an
            // explicit JSON null both produce a Data holding null.
            var _acceptFriend: AcceptFriendMutation.AcceptFriend? = null
            while(true) {
                // Any result that is not a listed index ends the loop, and the object is then
                // built from whatever was read so far.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the braces of the nested object around AcceptFriend.fromJson,
                    // and nullable() turns a JSON null into null without calling that adapter.
                    0 -> _acceptFriend = AcceptFriend.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AcceptFriendMutation.Data(_acceptFriend)
        }

        /**
         * This writes only the key and its value; the enclosing object must already be open on the
         * writer, which the obj() wrapper around this adapter takes care of.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendMutation.Data) {
            writer.name("acceptFriend")
            AcceptFriend.obj().nullable().toJson(writer, customScalarAdapters, value.acceptFriend)
        }
    }

    public object AcceptFriend : com.apollographql.apollo3.api.Adapter<AcceptFriendMutation.AcceptFriend> {
        /**
         * A single key, so the only branch is index 0 and anything else stops reading.
         */
        public val RESPONSE_NAMES = listOf<String>("friendship")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptFriendMutation.AcceptFriend {
            var _friendship: AcceptFriendMutation.Friendship? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _friendship = Friendship.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AcceptFriendMutation.AcceptFriend(_friendship)
        }

        /**
         * The same obj().nullable() chain used for reading is used for writing, so a null
         * friendship is written as an explicit null value.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendMutation.AcceptFriend) {
            writer.name("friendship")
            Friendship.obj().nullable().toJson(writer, customScalarAdapters, value.friendship)
        }
    }

    public object Friendship : com.apollographql.apollo3.api.Adapter<AcceptFriendMutation.Friendship> {
        /**
         * The ten keys map to indexes 0 to 9 below. For example, "user" is index 4 and is read by
         * User, while "friend" is index 5 and goes to Friend.
         */
        public val RESPONSE_NAMES = listOf<String>("project_id", "id", "status", "user_id", "user", "friend", "friend_id", "created_at", "updated_at", "requested_at")

        /**
         * Every field here is optional. Each local starts as null and is passed on unchanged if
         * its key is absent, and a key seen twice keeps the value read last.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptFriendMutation.Friendship {
            var _project_id: kotlin.String? = null
            var _id: kotlin.String? = null
            var _status: kotlin.String? = null
            var _user_id: kotlin.String? = null
            var _user: AcceptFriendMutation.User? = null
            var _friend: AcceptFriendMutation.Friend? = null
            var _friend_id: kotlin.String? = null
            var _created_at: kotlin.String? = null
            var _updated_at: kotlin.String? = null
            var _requested_at: kotlin.String? = null

            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _project_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // user and friend have the same shape but are read by separate adapters into
                    // separate types.
                    4 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _friend_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _requested_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Arguments are passed by position, so their order must match the Friendship
            // constructor's parameter order and not just the key list.
            return AcceptFriendMutation.Friendship(_project_id, _id, _status, _user_id, _user, _friend, _friend_id, _created_at, _updated_at, _requested_at)
        }

        /**
         * All ten keys are always written in list order, whether or not their values are null.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendMutation.Friendship) {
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

    public object User : com.apollographql.apollo3.api.Adapter<AcceptFriendMutation.User> {
        /**
         * id sits at index 0 and is the only required field of this object.
         */
        public val RESPONSE_NAMES = listOf<String>("id", "nickname")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptFriendMutation.User {
            var _id: kotlin.String? = null
            var _nickname: kotlin.String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is used here because the User type holds a non-null id.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // checkFieldNotMissing throws when id was never set or was null, so the !! after it
            // cannot fail; nickname may remain null.
            return AcceptFriendMutation.User(_id.also { checkFieldNotMissing(it, "id") }!!, _nickname)
        }

        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendMutation.User) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        }
    }

    /**
     * Friend mirrors User key for key, so a change to one does not carry over to the other.
     */
    public object Friend : com.apollographql.apollo3.api.Adapter<AcceptFriendMutation.Friend> {
        public val RESPONSE_NAMES = listOf<String>("id", "nickname")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AcceptFriendMutation.Friend {
            var _id: kotlin.String? = null
            var _nickname: kotlin.String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The same required-id check applies here: a friend object without id makes parsing
            // throw instead of producing a Friend.
            return AcceptFriendMutation.Friend(_id.also { checkFieldNotMissing(it, "id") }!!, _nickname)
        }

        /**
         * id is written with the non-null adapter, matching how it is read.
         */
        override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendMutation.Friend) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("nickname")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
        }
    }
}
