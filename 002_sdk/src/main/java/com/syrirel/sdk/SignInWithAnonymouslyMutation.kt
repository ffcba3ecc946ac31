/*
 * Defines a GraphQL mutation for anonymous sign-in that sends a project id, a store id and an
 * optional options string, and reads back a token and the member's id. Apollo calls the overrides
 * in the same way as in the other mutation classes: the variables adapter writes the constructor
 * fields, and the response adapter builds the nested Data, SignInWithAnonymously and Member
 * classes. The companion holds the operation text, identifier and name.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithAnonymouslyMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithAnonymouslyMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithAnonymouslyMutationSelections

/**
 * options defaults to Optional.Absent, which leaves the variable out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
data class SignInWithAnonymouslyMutation(
  val projectId: String,
  val storeId: String,
  val options: Optional<String?> = Optional.Absent,
) : Mutation<SignInWithAnonymouslyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignInWithAnonymouslyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      SignInWithAnonymouslyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name="data",
      type=com.syrirel.sdk.type.Mutation.type
  ).selections(SignInWithAnonymouslyMutationSelections.__root).build()

  data class Data(
    val signInWithAnonymously: SignInWithAnonymously?,
  ) : Mutation.Data

  /**
   * token and member are nullable, so a response may carry either one without the other.
   */
  data class SignInWithAnonymously(
    val token: String?,
    val member: Member?,
  )

  /**
   * id is non-null, unlike its enclosing fields, so any Member that is present has an id.
   */
  data class Member(
    val id: String,
  )

  /**
   * In the operation text $options is typed String without a bang, which matches the nullable
   * Optional<String?> field.
   */
  companion object {
    /**
     * The query or mutation executed by this operation
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation signInWithAnonymously(${'$'}projectId: String!, ${'$'}storeId: String!, ${'$'}options: String) { signInWithAnonymously(input: { projectId: ${'$'}projectId storeId: ${'$'}storeId options: ${'$'}options } ) { token member { id } } }"

    const val OPERATION_ID: String = "cb379c8aee4b7aff9be3b23a73ff9c543e6e6b6a3d1fee17aba89de4734b9372"

    const val OPERATION_NAME: String = "signInWithAnonymously"
  }
}
