/*
 * Defines a GraphQL mutation for Apollo Kotlin that signs a member in with an email and a
 * password. The constructor values are the operation's variables: serializeVariables passes the
 * whole instance to the variables adapter, and adapter() supplies the response adapter that parses
 * the reply into Data. Data, SignInWithPassword and Member follow the selection set in
 * OPERATION_DOCUMENT, so the query text, these classes and the adapters must change together.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithPasswordMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithPasswordMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithPasswordMutationSelections

data class SignInWithPasswordMutation(
  val projectId: String,
  val storeId: String,
  val email: String,
  val password: String,
  val options: Optional<String> = Optional.Absent
) : Mutation<SignInWithPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SignInWithPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignInWithPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  )
      .selections(SignInWithPasswordMutationSelections.__root)
      .build()

  /**
   * Every level is nullable except Member.id, matching the query's selection of token and member {
   * id }.
   */
  data class Data(
    val signInWithPassword: SignInWithPassword?
  ) : Mutation.Data

  data class SignInWithPassword(
    val token: String?,
    val member: Member?
  )

  data class Member(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "cb627520d78962293b5b939e0a42fcb1463dacbbc2feaab79966e5032ea5657c"

    const val OPERATION_NAME: String = "signInWithPassword"

    /**
     * The \$ escapes stop Kotlin from treating $projectId and the rest as string templates, so the
     * sent text keeps literal GraphQL variable references.
     */
    val OPERATION_DOCUMENT: String =
            "mutation signInWithPassword(\$projectId: String!, \$storeId: String!, \$email: String!, \$password: String!, \$options: String) { signInWithPassword(input: { projectId: \$projectId storeId: \$storeId email: \$email password: \$password options: \$options } ) { token member { id } } }"
  }
}
