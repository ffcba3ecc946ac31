/*
 * Builds the Apollo Kotlin request for the GraphQL signOut mutation, in the same shape as the
 * sign-in operation. The constructor holds projectId, memberId and storeId, which the variables
 * adapter writes as JSON. The reply is parsed into the chain Data, then SignOut, then Member. Only
 * the member id comes back.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignOutMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignOutMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignOutMutationSelections

data class SignOutMutation(
  val projectId: Optional<String?> = Optional.Absent,
  val memberId: String,
  val storeId: String,
) : Mutation<SignOutMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignOutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignOutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
    )
      .selections(selections = SignOutMutationSelections.__root)
      .build()
  }

  companion object {
    const val OPERATION_ID: String =
        "58a5d7853b4a149dd89adc48e64fdba43708fd33d771b848d1179f27636d21ca"

    /**
     * The response selects only member { id }, so signing out returns nothing about the session.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation signOut(${'$'}projectId: String, ${'$'}memberId: ID!, ${'$'}storeId: String!) { signOut(input: { projectId: ${'$'}projectId memberId: ${'$'}memberId storeId: ${'$'}storeId } ) { member { id } } }"

    const val OPERATION_NAME: String = "signOut"
  }

  data class Data(
    val signOut: SignOut?,
  ) : Mutation.Data

  data class SignOut(
    val member: Member?,
  )

  /**
   * id is non-null, while the wrapping signOut and member objects may each be null.
   */
  data class Member(
    val id: String,
  )
}
