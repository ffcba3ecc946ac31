package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.RequestFriendMutation_ResponseAdapter
import com.syrirel.sdk.adapter.RequestFriendMutation_VariablesAdapter
import com.syrirel.sdk.selections.RequestFriendMutationSelections

data class RequestFriendMutation(
  val projectId: String,
  val friendId: String,
  val message: Optional<String> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<RequestFriendMutation.Data> {
  /**
   * Declared in the body rather than the constructor, so ignoreErrors is left out of the generated
   * equals, hashCode, copy and toString.
   */
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    RequestFriendMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, false)
  }

  /**
   * The response adapter turns the JSON "data" object into Data, with obj() wrapping it to read a
   * nested object.
   */
  override fun adapter(): Adapter<Data> = RequestFriendMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation, with child fields taken
   * from the generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.syrirel.sdk.type.Mutation.type)
      .selections(RequestFriendMutationSelections.__root).build()


  /**
   * A null requestFriend, or a null friendship inside it, is allowed.
   */
  data class Data(
    val requestFriend: RequestFriend?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class RequestFriend(
    val friendship: Friendship?
  )

  /**
   * Property names are the snake_case field names requested in OPERATION_DOCUMENT, and all of them
   * are nullable.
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

  /**
   * Only id is non-null here, matching the user selection of id and nickname.
   */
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
     * This constant is what id() returns.
     */
    const val OPERATION_ID: String =
        "807f3ba9e34718324e8943316661d868d4c35082417a3a97c7bb6b590058640d"

    /**
     * The backslashes keep Kotlin from treating $projectId and the other variables as string
     * templates. This text must keep listing the same fields that Data and the response adapter
     * read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation requestFriend(\$projectId: String!, \$friendId: String!, \$message: String) { requestFriend(input: { projectId: \$projectId friendId: \$friendId message: \$message } ) { friendship { project_id id status user_id user { id nickname } friend { id nickname } friend_id created_at updated_at requested_at } } }"

    const val OPERATION_NAME: String = "requestFriend"
  }
}
