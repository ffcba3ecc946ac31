/*
 * Defines a GraphQL mutation for Apollo Kotlin that signs a member in with a token issued by a
 * named provider rather than with a password. It works like the password mutation: the instance's
 * fields are written as variables by the variables adapter, the response adapter from adapter()
 * builds Data, and rootField() describes the response root together with its generated selections.
 * The nested Data, SignInWithToken and Member classes must stay in step with the query text in
 * OPERATION_DOCUMENT.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithTokenMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithTokenMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithTokenMutationSelections

data class SignInWithTokenMutation(
  val projectId: String,
  val storeId: String,
  val provider: String,
  val providerId: String,
  val providerToken: String,
  val options: Optional<String> = Optional.Absent
) : Mutation<SignInWithTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    SignInWithTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignInWithTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  )
      .selections(SignInWithTokenMutationSelections.__root)
      .build()

  /**
   * The result and its token and member may each be null, but a returned Member always carries an
   * id.
   */
  data class Data(
    val signInWithToken: SignInWithToken?
  ) : Mutation.Data

  data class SignInWithToken(
    val token: String?,
    val member: Member?
  )

  data class Member(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "d7e18f007522aba7ecfa25884aa8350868c17a1293f483ba285ccd086c6d4092"

    const val OPERATION_NAME: String = "signInWithToken"

    /**
     * Each \$ is escaped so that Kotlin keeps the GraphQL variable names as literal text instead
     * of interpolating them.
     */
    val OPERATION_DOCUMENT: String =
            "mutation signInWithToken(\$projectId: String!, \$storeId: String!, \$provider: String!, \$providerId: String!, \$providerToken: String!, \$options: String) { signInWithToken(input: { projectId: \$projectId storeId: \$storeId provider: \$provider providerId: \$providerId providerToken: \$providerToken options: \$options } ) { token member { id } } }"
  }
}
