/*
 * Defines the sign-up GraphQL mutation for an Apollo client. The data class holds the variables,
 * and serializeVariables passes them to the generated variables adapter. adapter() parses the
 * reply into nested Data, SignUp and Member objects. rootField links that shape to the generated
 * selections under the "data" field.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignUpMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignUpMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignUpMutationSelections

data class SignUpMutation(
  val projectId: String,
  val storeId: String,
  val username: String,
  val password: String,
  val deviceId: Optional<String?> = Optional.Absent,
  val options: Optional<String?> = Optional.Absent,
) : Mutation<SignUpMutation.Data> {

  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    SignUpMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * obj() wraps the object adapter so the top-level response object is read as Data.
   */
  override fun adapter(): Adapter<Data> = SignUpMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(SignUpMutationSelections.__root).build()

  data class Data(
    val signUp: SignUp?,
  ) : Mutation.Data

  data class SignUp(
    val token: String?,
    val member: Member?,
  )

  data class Member(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "ca3722ecf8d3fb685f4d32728c6fa8f986586d17b7df7d37d046579f2a5a4a5b"

    const val OPERATION_NAME: String = "signUp"

    /**
     * The document declares deviceId and options without "!", matching their Optional types, and
     * passes all six variables inside one input object.
     */
    val OPERATION_DOCUMENT: String =
        "mutation signUp(\$projectId: String!, \$storeId: String!, \$username: String!, \$password: String!, \$deviceId: String, \$options: String) { signUp(input: { projectId: \$projectId storeId: \$storeId username: \$username password: \$password deviceId: \$deviceId options: \$options } ) { token member { id } } }"
  }
}
