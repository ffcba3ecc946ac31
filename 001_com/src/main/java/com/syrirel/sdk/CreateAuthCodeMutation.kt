/*
 * Describes the CreateAuthCode GraphQL operation for the Apollo client. The two constructor values
 * become the request variables through serializeVariables. The companion constants supply the
 * operation's id, text and name. adapter() and rootField() parse the reply into the nested Data
 * classes.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateAuthCodeMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateAuthCodeMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateAuthCodeMutationSelections

data class CreateAuthCodeMutation(
    val projectId: String,
    val productId: String
) : Mutation<CreateAuthCodeMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateAuthCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated adapter for the Data object. Parsing runs Data → CreateAuthCode →
   * Authcode, and every level is nullable, so callers must check each one before reading
   * authcode.authcode.
   */
  override fun adapter(): Adapter<Data> = CreateAuthCodeMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(CreateAuthCodeMutationSelections.__root).build()

  data class Data(
    val createAuthCode: CreateAuthCode?
  ) : Mutation.Data

  data class CreateAuthCode(
    val authcode: Authcode?
  )

  data class Authcode(
    val authcode: String?
  )

  companion object {
    const val OPERATION_ID: String = "32b4586cf6159a50c8c5912a5eae80d573f90b898de07e2822b55889ff4b27a1"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateAuthCode(${"$"}projectId: String!, ${"$"}productId: String!) { createAuthCode(input: { projectId: ${"$"}projectId productId: ${"$"}productId } ) { authcode { authcode } } }"

    const val OPERATION_NAME: String = "CreateAuthCode"
  }
}
