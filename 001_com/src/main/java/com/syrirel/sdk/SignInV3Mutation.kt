/*
 * Builds the Apollo Kotlin request for the GraphQL signInV3 mutation and describes how to read its
 * reply. The constructor holds the six variables, and serializeVariables passes the whole object
 * to the variables adapter, which writes them as JSON. The client sends that JSON together with
 * the document text from document(). The reply is parsed through adapter() into Data, and
 * rootField gives the same field tree as selections under the Mutation root type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInV3Mutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInV3Mutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInV3MutationSelections

data class SignInV3Mutation(
  val projectId: String,
  val storeId: String,
  val provider: String,
  val providerId: String,
  val providerEmail: String,
  val providerToken: Optional<String?> = Optional.Absent,
) : Mutation<SignInV3Mutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole object in, so the adapter reads every constructor property.
    SignInV3Mutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignInV3Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
    )
      .selections(selections = SignInV3MutationSelections.__root)
      .build()
  }

  /**
   * The three constants back id(), document() and name(), so each instance reports the same
   * operation.
   */
  companion object {
    const val OPERATION_ID: String =
        "347eef4e3c310717383c2285bfce05fb465785a935e2689aff794533d5ea2fce"

    /**
     * The text ${'$'} produces a literal dollar sign, so the GraphQL variable names are not read
     * as Kotlin string templates. The fields selected at the end must match the properties of
     * SignInV3.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation signInV3(${'$'}projectId: String!, ${'$'}storeId: String!, ${'$'}provider: String!, ${'$'}providerId: String!, ${'$'}providerEmail: String!, ${'$'}providerToken: String) { signInV3(input: { projectId: ${'$'}projectId storeId: ${'$'}storeId provider: ${'$'}provider providerId: ${'$'}providerId providerEmail: ${'$'}providerEmail providerToken: ${'$'}providerToken } ) { id projectId email token verify agree provider providerId nickname } }"

    const val OPERATION_NAME: String = "signInV3"
  }

  data class Data(
    val signInV3: SignInV3?,
  ) : Mutation.Data

  /**
   * Every field is nullable, so the caller must handle null for each of them, including token.
   */
  data class SignInV3(
    val id: String?,
    val projectId: String?,
    val email: String?,
    val token: String?,
    val verify: String?,
    val agree: String?,
    val provider: String?,
    val providerId: String?,
    val nickname: String?,
  )
}
