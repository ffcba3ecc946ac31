/*
 * Converts the friendships query's JSON response to and from its FriendshipsQuery model classes,
 * with one adapter object for each nested level. Reading starts at Data and goes down through
 * Friendships, Edge, Node and then User or Friend. Each level hands the nested object to the next
 * adapter through obj(), which opens and closes the JSON object around it. Writing walks the same
 * chain in the same order. In each adapter, the RESPONSE_NAMES list supplies the keys its fromJson
 * loop looks up, so the list order and the when branch numbers must stay in step.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.FriendshipsQuery
import com.apollographql.apollo3.api.checkFieldNotMissing

object FriendshipsQuery_ResponseAdapter {
  object Data: Adapter<FriendshipsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipsQuery.Data {
      // Every field starts as null and is filled as its key arrives, so keys may come in any
      // order, and a missing friendships key yields a Data whose friendships is null.
      var friendships: FriendshipsQuery.Friendships? = null
      while (true) {
        // selectName returns the key's index within RESPONSE_NAMES. Any other result ends the
        // loop, which is how reading stops at the end of the JSON object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() accepts a JSON null here. obj() wraps the nested read in begin and end
          // object calls, so Friendships.fromJson only sees the fields.
          0 -> friendships = Friendships.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FriendshipsQuery.Data(
        friendships = friendships
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipsQuery.Data
    ) {
      // Keys are written in a fixed order, whatever order they were read in; the enclosing braces
      // come from the obj() wrapper of the calling adapter.
      writer.name("friendships")
      Friendships.obj().nullable().toJson(writer, customScalarAdapters,
          value.friendships)
    }

    /**
     * Index 0 here matches branch 0 in fromJson, so adding a key means appending it here and
     * adding a branch with the same number.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "friendships"
    )
  }

  object Friendships: Adapter<FriendshipsQuery.Friendships> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipsQuery.Friendships {
      var totalCount: Int? = null
      var edges: List<FriendshipsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out: each edge object may be null, the list
          // holds those edges, and the whole list may itself be null. For example, [{...}, null]
          // gives a two-item list whose second entry is null.
          1 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return FriendshipsQuery.Friendships(
        totalCount = totalCount.also { checkFieldNotMissing(it, "totalCount") }!!,
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipsQuery.Friendships
    ) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "totalCount",
      "edges"
    )
  }

  object Edge: Adapter<FriendshipsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipsQuery.Edge {
      var node: FriendshipsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FriendshipsQuery.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipsQuery.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )
  }

  object Node: Adapter<FriendshipsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipsQuery.Node {
      var projectId: String? = null
      var id: String? = null
      var status: String? = null
      var userId: String? = null
      var user: FriendshipsQuery.User? = null
      var friend: FriendshipsQuery.Friend? = null
      var friendId: String? = null
      var createdAt: String? = null
      var updatedAt: String? = null
      var requestedAt: String? = null
      while (true) {
        // JSON keys are snake_case while the locals are camelCase, and the mapping between them
        // lives only in the branch numbers. For example, the key "friend" is index 5 in
        // RESPONSE_NAMES, so its value lands in the friend variable.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> projectId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> friendId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> createdAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> updatedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> requestedAt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every Node field is nullable, so a node with no recognized keys still builds, with all ten
      // fields null.
      return FriendshipsQuery.Node(
        project_id = projectId,
        id = id,
        status = status,
        user_id = userId,
        user = user,
        friend = friend,
        friend_id = friendId,
        created_at = createdAt,
        updated_at = updatedAt,
        requested_at = requestedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipsQuery.Node
    ) {
      // All ten keys are written even when their values are null, so a round trip turns absent
      // fields into explicit JSON nulls.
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

    /**
     * This order must match branch indices 0 to 9 in fromJson; reordering the list without
     * renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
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
  }

  object User: Adapter<FriendshipsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipsQuery.User {
      var id: String? = null
      var nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is required: it is read with the non-null StringAdapter, and checkFieldNotMissing
          // below rejects an object that lacks the id key. nickname may be null or absent.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FriendshipsQuery.User(
        id = id.also { checkFieldNotMissing(it, "id") }!!,
        nickname = nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipsQuery.User
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname"
    )
  }

  /**
   * Same shape and rules as User, but it builds FriendshipsQuery.Friend instead.
   */
  object Friend: Adapter<FriendshipsQuery.Friend> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FriendshipsQuery.Friend {
      var id: String? = null
      var nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FriendshipsQuery.Friend(
        id = id.also { checkFieldNotMissing(it, "id") }!!,
        nickname = nickname
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FriendshipsQuery.Friend
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname"
    )
  }
}
