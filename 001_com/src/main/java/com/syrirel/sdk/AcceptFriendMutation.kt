/*
 * Describes the acceptFriend GraphQL mutation for the Apollo client: the two constructor values
 * are written as the $projectId and $friendId variables by the variables adapter, the operation is
 * identified by OPERATION_ID, OPERATION_DOCUMENT and OPERATION_NAME, and the response adapter
 * reads the reply into Data. The nested classes mirror the selection set of the document field by
 * field, so a change to the document needs matching changes here and in the adapters. Every
 * response field except the ids of user and friend is nullable.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.AcceptFriendMutation_ResponseAdapter
import com.syrirel.sdk.adapter.AcceptFriendMutation_VariablesAdapter
import com.syrirel.sdk.selections.AcceptFriendMutationSelections

data class AcceptFriendMutation(
  val projectId: String,
  val friendId: String
) : com.apollographql.apollo3.api.Mutation<AcceptFriendMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    AcceptFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = AcceptFriendMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.syrirel.sdk.type.Mutation.type
      )
      .selections(AcceptFriendMutationSelections.__root)
      .build()

  data class Data(
    val acceptFriend: AcceptFriend?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class AcceptFriend(
    val friendship: Friendship?
  )

  data class Friendship(
    val project_id: String?,
    val id: String?,
    val status: String?,
    val user_id: String?,
    val user: User?,
    val friend: Friend?,
    val friend_id: String?,
    val created_at: String?,
    val updated_at: String?,
    val requested_at: String?
  )

  data class User(
    val id: String,
    val nickname: String?
  )

  data class Friend(
    val id: String,
    val nickname: String?
  )

  companion object {
    /**
     * Apollo uses this as the operation id, for example for persisted queries, so it has to be
     * regenerated together with the document.
     */
    const val OPERATION_ID: String =
        "651b77fd929b91acd8f15ac5ec2067dbf072b813f31a94fb2751fa38d2d5ccd7"

    val OPERATION_DOCUMENT: String
      get() = "mutation acceptFriend(\$projectId: String!, \$friendId: String!) { acceptFriend(input: { projectId: \$projectId friendId: \$friendId } ) { friendship { project_id id status user_id user { id nickname } friend { id nickname } friend_id created_at updated_at requested_at } } }"

    const val OPERATION_NAME: String = "acceptFriend"
  }
}
