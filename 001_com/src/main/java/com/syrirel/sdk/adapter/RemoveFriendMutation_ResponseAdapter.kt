/*
 * Converts the JSON response of the remove-friend mutation to and from the model classes nested in
 * RemoveFriendMutation. The adapter objects chain by composition: Data reads removeFriend through
 * RemoveFriend, which reads friendship through Friendship, which in turn reads user and friend
 * through User and Friend. Each fromJson loops over reader.selectName against its RESPONSE_NAMES,
 * keeps each value in a local nullable variable, and builds the model once the loop leaves through
 * the else branch. Each toJson writes the same names in the same order as its list, and none of
 * the objects holds state between calls.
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
import com.syrirel.sdk.RemoveFriendMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object RemoveFriendMutation_ResponseAdapter {

	/**
	 * @see [RemoveFriendMutation.Data]
	 */
	public object Data: Adapter<RemoveFriendMutation.Data> {
		/**
		 * Positions in this list are the indexes that selectName returns, so index 0 here is the
		 * branch that reads removeFriend; reordering the list means renumbering the when branches
		 * to match.
		 */
		public val RESPONSE_NAMES: List<String> = listOf(
		  "removeFriend"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Data = reader.run {
			var _removeFriend: RemoveFriendMutation.RemoveFriend? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// The nullable() wrapper turns a JSON null into a null property. The obj()
					// wrapper hands the object's contents to RemoveFriend.fromJson.
					0 -> _removeFriend = RemoveFriend.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// No missing-field check is made here, so a response without the removeFriend key and
			// one with removeFriend set to null both give removeFriend = null.
			RemoveFriendMutation.Data(
				removeFriend = _removeFriend
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Data) {
			writer.run {
				name("removeFriend")
				// A null removeFriend is written as a JSON null after the name, so the key is
				// always present in the output.
				RemoveFriend.obj().nullable().toJson(writer, customScalarAdapters, value.removeFriend)
			}
		}
	}

	/**
	 * @see [RemoveFriendMutation.RemoveFriend]
	 */
	public object RemoveFriend: Adapter<RemoveFriendMutation.RemoveFriend> {
		public val RESPONSE_NAMES: List<String> = listOf(
		  "friendship"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.RemoveFriend = reader.run {
			var _friendship: RemoveFriendMutation.Friendship? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// Like removeFriend one level up, friendship stays null both when the key is
					// absent and when it is null.
					0 -> _friendship = Friendship.obj().nullable().fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			RemoveFriendMutation.RemoveFriend(
				friendship = _friendship
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.RemoveFriend) {
			writer.run {
				name("friendship")
				Friendship.obj().nullable().toJson(writer, customScalarAdapters, value.friendship)
			}
		}
	}

	/**
	 * @see [RemoveFriendMutation.Friendship]
	 */
	public object Friendship: Adapter<RemoveFriendMutation.Friendship> {
		/**
		 * The ten names map one-to-one onto the when branches below. For example, "user" sits at
		 * index 4 and goes to the User adapter, while "friend_id" sits at index 6 and is read as a
		 * nullable string.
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
		 * Every field of Friendship is optional, so a key the response leaves out simply stays
		 * null. Reading does not fail for any missing key at this level.
		 */
		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Friendship = reader.run {
			var _project_id: String? = null
			var _id: String? = null
			var _status: String? = null
			var _user_id: String? = null
			var _user: RemoveFriendMutation.User? = null
			var _friend: RemoveFriendMutation.Friend? = null
			var _friend_id: String? = null
			var _created_at: String? = null
			var _updated_at: String? = null
			var _requested_at: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _project_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					3 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					// Both nested objects may be null; when present they must satisfy the id rule
					// enforced in User and Friend.
					4 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
					5 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
					6 -> _friend_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					7 -> _created_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					8 -> _updated_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					9 -> _requested_at = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			RemoveFriendMutation.Friendship(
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
		 * All ten names are written even when their values are null. As a result, serialized
		 * output always contains the full key set regardless of what was read.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Friendship) {
			writer.run {
				name("project_id")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.project_id)
				name("id")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
				name("status")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
				name("user_id")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)
				name("user")
				User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
				name("friend")
				Friend.obj().nullable().toJson(writer, customScalarAdapters, value.friend)
				name("friend_id")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.friend_id)
				name("created_at")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.created_at)
				name("updated_at")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.updated_at)
				name("requested_at")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.requested_at)
			}
		}
	}

	/**
	 * @see [RemoveFriendMutation.User]
	 */
	public object User: Adapter<RemoveFriendMutation.User> {
		public val RESPONSE_NAMES: List<String> = listOf(
		  "id",
		  "nickname"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.User = reader.run {
			var _id: String? = null
			var _nickname: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					// The id is read with the non-null StringAdapter, unlike nickname, which may
					// be null.
					0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// checkFieldNotMissing raises an error if no id key was seen, and the !! then narrows
			// the value to String. For example, {"nickname":"a"} fails here, while {"id":"7"}
			// yields a User with nickname null.
			RemoveFriendMutation.User(
				id = _id.also { checkFieldNotMissing(it, "id") }!!,
				nickname = _nickname
			)
		}

		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.User) {
			writer.run {
				name("id")
				StringAdapter.toJson(writer, customScalarAdapters, value.id)
				name("nickname")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
			}
		}
	}

	/**
	 * @see [RemoveFriendMutation.Friend]
	 */
	public object Friend: Adapter<RemoveFriendMutation.Friend> {
		/**
		 * Friend has the same shape as User and uses the same rules. It remains a separate adapter
		 * because it produces the distinct RemoveFriendMutation.Friend type.
		 */
		public val RESPONSE_NAMES: List<String> = listOf(
		  "id",
		  "nickname"
		)

		override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriendMutation.Friend = reader.run {
			var _id: String? = null
			var _nickname: String? = null
			while (true) {
				when (reader.selectName(RESPONSE_NAMES)) {
					0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
					1 -> _nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
					else -> break
				}
			}
			// As in User, a missing id stops the read here rather than producing a Friend with no
			// id.
			RemoveFriendMutation.Friend(
				id = _id.also { checkFieldNotMissing(it, "id") }!!,
				nickname = _nickname
			)
		}

		/**
		 * The field names are written in the order id, nickname, matching RESPONSE_NAMES.
		 */
		override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriendMutation.Friend) {
			writer.run {
				name("id")
				StringAdapter.toJson(writer, customScalarAdapters, value.id)
				name("nickname")
				NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
			}
		}
	}
}
