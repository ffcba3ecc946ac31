/*
 * Defines a GraphQL query for Apollo Kotlin that fetches a project's friendships. It supplies the
 * operation id, text and name, writes its four variables through the generated variables adapter,
 * and parses the response through the response adapter into the nested Data, Friendships, Edge and
 * Node classes.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.FriendshipsQuery_ResponseAdapter
import com.syrirel.sdk.adapter.FriendshipsQuery_VariablesAdapter
import com.syrirel.sdk.selections.FriendshipsQuerySelections

/**
 * Fetches the friendships of a project that match [filter].
 */
data class FriendshipsQuery(
  val projectId: String,
  val filter: String,
  val sort: Optional<String> = Optional.Absent,
  val option: Optional<String> = Optional.Absent,
) : Query<FriendshipsQuery.Data> {
  /**
   * Because this is declared in the body rather than the constructor, it is left out of the data
   * class's equals, hashCode, toString and copy.
   */
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * When sort or option stays Optional.Absent, Apollo leaves that variable out of the request
   * instead of sending null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FriendshipsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = FriendshipsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the response at a field named "data" of the schema's Query type, using the generated
   * selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
  .selections(FriendshipsQuerySelections.__root)
  .build()

  data class Data(
    val friendships: Friendships?,
  ) : Query.Data

  /**
   * totalCount is required, but the edges list, each edge and each node may be null, so callers
   * must check before reading nodes.
   */
  data class Friendships(
    val totalCount: Int,
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: Node?,
  )

  /**
   * These snake_case names mirror the fields selected in OPERATION_DOCUMENT, and all of them may
   * be null.
   */
  data class Node(
    val project_id: String?,
    val id: String?,
    val status: String?,
    val user_id: String?,
    val user: User?,
    val friend: Friend?,
    val friend_id: String?,
    val created_at: String?,
    val updated_at: String?,
    val requested_at: String?,
  )

  data class User(
    val id: String,
    val nickname: String?,
  )

  data class Friend(
    val id: String,
    val nickname: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1f14afe088064e7d80e1b36f9cb6cc1429760280a5f71cd59602cc5f3b38ebb1"

    val OPERATION_DOCUMENT: String
      get() =
        "query friendships(\$projectId: String!, \$filter: String!, \$sort: String, \$option: String) { friendships(projectId: \$projectId, filter: \$filter, sort: \$sort, option: \$option) { totalCount edges { node { project_id id status user_id user { id nickname } friend { id nickname } friend_id created_at updated_at requested_at } } } }"

    const val OPERATION_NAME: String = "friendships"
  }
}
