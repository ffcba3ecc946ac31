/*
 * Models the signInV2 GraphQL mutation. Three required variables (memberId, storeId, password) and
 * two optional ones (projectId, username) go out through SignInV2Mutation_VariablesAdapter.toJson.
 * The reply is read into Data, SignInV2, Member and Gdpr. It carries a token together with the
 * member's push, night and ad flags and a GDPR list of story category ids.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInV2Mutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInV2Mutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInV2MutationSelections

/**
 * projectId and username default to Optional.Absent because the document declares them as nullable
 * String. memberId is a Kotlin String but is sent as the ID! variable.
 */
data class SignInV2Mutation(
  val projectId: Optional<String?> = Optional.Absent,
  val memberId: String,
  val storeId: String,
  val username: Optional<String?> = Optional.Absent,
  val password: String
) : com.apollographql.apollo3.api.Mutation<SignInV2Mutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Unlike DeleteMemberMutation, this operation calls the adapter's toJson entry point rather
    // than a serializeVariables helper.
    SignInV2Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignInV2Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.syrirel.sdk.type.Mutation.type
      )
      .selections(SignInV2MutationSelections.__root)
      .build()

  data class Data(
    val signInV2: SignInV2?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * token and member are both nullable, so a reply may hold one without the other.
   */
  data class SignInV2(
    val token: String?,
    val member: Member?
  )

  data class Member(
    val push: Boolean?,
    val night: Boolean?,
    val ad: Boolean?,
    val gdpr: Gdpr?
  )

  /**
   * Both the list and each of its entries may be null.
   */
  data class Gdpr(
    val checked_story_category_ids: List<String?>?
  )

  companion object {
    const val OPERATION_ID: String =
        "6876f052d9e6c3d1fbf49eb744e7ba7912275f40efc08698dc504eb32274689d"

    val OPERATION_DOCUMENT: String
      get() = "mutation signInV2(\$projectId: String, \$memberId: ID!, \$storeId: String!, \$username: String, \$password: String!) { signInV2(input: { projectId: \$projectId memberId: \$memberId storeId: \$storeId username: \$username password: \$password } ) { token member { push night ad gdpr { checked_story_category_ids } } } }"

    const val OPERATION_NAME: String = "signInV2"
  }
}
