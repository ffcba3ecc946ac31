/*
 * Defines a GraphQL sign-in mutation that sends a member id, a store id and an optional project
 * id, and reads back a token and the member's push, night and ad flags. serializeVariables writes
 * the three variables through the variables adapter. adapter() decodes the reply into Data, SignIn
 * and Member following the selections from rootField, and id(), document() and name() give the
 * fixed strings kept in the companion object.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInMutationSelections

/**
 * memberId and storeId have no defaults because the document declares them as ID! and String!,
 * while projectId is a nullable String and defaults to Absent.
 */
data class SignInMutation(
  val projectId: Optional<String?> = Optional.Absent,
  val memberId: String,
  val storeId: String
) : Mutation<SignInMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignInMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
  override fun adapter(): Adapter<Data> = SignInMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(
    selections = SignInMutationSelections.__root
  ).build()

  data class Data(
    val signIn: SignIn?
  ) : Mutation.Data 

  /**
   * Both token and member may be null, and signIn itself is nullable in Data, so callers must
   * check each level before reading the token or the flags.
   */
  data class SignIn(
    val token: String?,
    val member: Member?
  ) 

  /**
   * Each flag is a nullable Boolean, so a missing value comes back as null rather than false.
   */
  data class Member(
    val push: Boolean?,
    val night: Boolean?,
    val ad: Boolean?
  ) 

  companion object {
    const val OPERATION_ID: String =
        "b1c5112f8fc0384994825adfa927a1f0d657d53adc3ac85a0f3ad7a22169d8b4"

    /**
     * As in the other operations, ${'$'} escapes the dollar sign so that the GraphQL variable
     * names reach the server as written.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation signIn(${'$'}projectId: String, ${'$'}memberId: ID!, ${'$'}storeId: String!) { signIn(input: { projectId: ${'$'}projectId memberId: ${'$'}memberId storeId: ${'$'}storeId } ) { token member { push night ad } } }"

    const val OPERATION_NAME: String = "signIn"
  }
}
