/*
 * Defines the rejectFriend GraphQL mutation for Apollo Kotlin, taking project and friend ids plus
 * an optional message. serializeVariables writes those values through the variables adapter, and
 * adapter() reads the reply into the nested Data, RejectFriend, Friendship, User and Friend
 * classes. id(), document() and name() return the constants kept in the companion.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.RejectFriendMutation_ResponseAdapter
import com.syrirel.sdk.adapter.RejectFriendMutation_VariablesAdapter
import com.syrirel.sdk.selections.RejectFriendMutationSelections

data class RejectFriendMutation(
  val projectId: String,
  val friendId: String,
  val message: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<RejectFriendMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    RejectFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = RejectFriendMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection set as a compiled field tree, named "data" and typed as the
   * schema's Mutation root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.syrirel.sdk.type.Mutation.type
      )
      .selections(RejectFriendMutationSelections.__root)
      .build()

  /**
   * rejectFriend and friendship are nullable, so callers must handle a reply that carries no
   * friendship.
   */
  data class Data(
    val rejectFriend: RejectFriend?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class RejectFriend(
    val friendship: Friendship?
  )

  /**
   * Field names match the selection's snake_case keys, and the timestamps stay as raw strings.
   */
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
    const val OPERATION_ID: String =
        "3b642be2f743822b6fe43fb21e36ffe04f0201c7eee0ca5274ad63765fd9080e"

    /**
     * Each \$ is escaped so Kotlin does not interpolate it, and the three variables are packed
     * into a single input object argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation rejectFriend(\$projectId: String!, \$friendId: String!, \$message: String) { rejectFriend(input: { projectId: \$projectId friendId: \$friendId message: \$message } ) { friendship { project_id id status user_id user { id nickname } friend { id nickname } friend_id created_at updated_at requested_at } } }"

    const val OPERATION_NAME: String = "rejectFriend"
  }
}
