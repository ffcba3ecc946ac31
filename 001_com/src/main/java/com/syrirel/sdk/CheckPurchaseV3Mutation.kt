/*
 * Builds a GraphQL mutation request that sends a project, product and store identifier, plus an
 * optional payment id and userdata, and reads back a status and code. An Apollo client takes the
 * request text from document() or the identifier from id(). It writes the constructor values
 * through serializeVariables and parses the reply with adapter() and rootField() into Data. The
 * companion object holds the fixed request text and name, so every instance sends the same
 * operation.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CheckPurchaseV3Mutation_ResponseAdapter
import com.syrirel.sdk.adapter.CheckPurchaseV3Mutation_VariablesAdapter
import com.syrirel.sdk.selections.CheckPurchaseV3MutationSelections

@Suppress("warnings")
data class CheckPurchaseV3Mutation(
  val projectId: String,
  val productId: String,
  val storeId: String,
  val paymentId: Optional<String> = Optional.Absent,
  val userdata: Optional<String> = Optional.Absent,
) : com.apollographql.apollo3.api.Mutation<CheckPurchaseV3Mutation.Data> {
  /**
   * Always false here, because the setter is private and nothing in this class assigns it.
   */
  var ignoreErrors: Boolean = false
    private set

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CheckPurchaseV3Mutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = CheckPurchaseV3Mutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(CheckPurchaseV3MutationSelections.__root).build()

  /**
   * checkPurchaseV3 is nullable, so callers must handle a reply in which the server returned no
   * result object.
   */
  data class Data(
    val checkPurchaseV3: CheckPurchaseV3?,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Both fields are nullable, so a null status or code means the server sent null for that field.
   */
  data class CheckPurchaseV3(
    val status: Int?,
    val code: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "b5b67ffacaffe6f93cf95b80ba23a75a7d7e60c632764217e621a0094d5eaba1"

    /**
     * The ${'$'} escapes produce a literal dollar sign, which keeps GraphQL $variable syntax
     * instead of Kotlin interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        """mutation checkPurchaseV3(${'$'}projectId: String!, ${'$'}productId: String!, ${'$'}storeId: String!, ${'$'}paymentId: String, ${'$'}userdata: String) { checkPurchaseV3(input: { projectId: ${'$'}projectId productId: ${'$'}productId storeId: ${'$'}storeId paymentId: ${'$'}paymentId userdata: ${'$'}userdata } ) { status code } }"""

    const val OPERATION_NAME: String = "checkPurchaseV3"
  }
}
