/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that removes a friend within a
 * project. The variables adapter writes the two constructor values, and id, document and name
 * identify the request. The response adapter reads the reply into the nested Data, RemoveFriend,
 * Friendship, User and Friend classes. rootField links that parse to the generated selection set
 * under the mutation root type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.RemoveFriendMutation_ResponseAdapter
import com.syrirel.sdk.adapter.RemoveFriendMutation_VariablesAdapter
import com.syrirel.sdk.selections.RemoveFriendMutationSelections

data class RemoveFriendMutation(
  val projectId: String,
  val friendId: String
) : Mutation<RemoveFriendMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Passes this instance, so projectId and friendId become the $projectId and $friendId
    // variables of the document.
    RemoveFriendMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * obj() wraps the generated Data adapter so it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = RemoveFriendMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(RemoveFriendMutationSelections.__root).build()

  data class Data(
    val removeFriend: RemoveFriend?
  ) : Mutation.Data

  data class RemoveFriend(
    val friendship: Friendship?
  )

  /**
   * Every field is nullable, and the timestamps stay as raw strings.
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
        "3172e7154f8e10a2288de55a45b7dd61c446d8ec85a2559bbefc0f92048716ef"

    /**
     * Each dollar sign is escaped so Kotlin keeps the GraphQL variable names literal instead of
     * treating them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation removeFriend(\$projectId: String!, \$friendId: String!) { removeFriend(input: { projectId: \$projectId friendId: \$friendId } ) { friendship { project_id id status user_id user { id nickname } friend { id nickname } friend_id created_at updated_at requested_at } } }"

    const val OPERATION_NAME: String = "removeFriend"

  }

  val ignoreErrors: Boolean = false
}
