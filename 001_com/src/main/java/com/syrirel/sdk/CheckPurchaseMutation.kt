/*
 * Describes the checkPurchase GraphQL mutation for the Apollo client. The three required ids and
 * the two optional values become the operation's variables, which serializeVariables writes
 * through the generated variables adapter. The reply is parsed by the response adapter into Data,
 * which holds a nullable CheckPurchase with status and code. id(), document() and name() return
 * the companion constants that identify the operation.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CheckPurchaseMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CheckPurchaseMutation_VariablesAdapter
import com.syrirel.sdk.selections.CheckPurchaseMutationSelections

/**
 * paymentId and userdata default to Optional.Absent, so unless a value is given they are left out
 * of the variables rather than sent as null; the document declares both as nullable String.
 */
data class CheckPurchaseMutation(
  val projectId: String,
  val productId: String,
  val storeId: String,
  val paymentId: Optional<String?> = Optional.Absent,
  val userdata: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<CheckPurchaseMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CheckPurchaseMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CheckPurchaseMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.syrirel.sdk.type.Mutation.type
      )
      .selections(CheckPurchaseMutationSelections.__root)
      .build()

  /**
   * checkPurchase is nullable, so a reply whose payload is missing still parses into a Data with a
   * null field.
   */
  data class Data(
    val checkPurchase: CheckPurchase?
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Both fields are nullable, so a reply that leaves out status or code still parses.
   */
  data class CheckPurchase(
    val status: Int?,
    val code: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "efe7d43d954d11ad4a8921b3c47124baed4f5ae54efaecb2c3a67399ab497e74"

    /**
     * The backslash escapes keep each $name literal in the Kotlin string, so the text reaches the
     * server as GraphQL variables and not as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation checkPurchase(\$projectId: String!, \$productId: String!, \$storeId: String!, \$paymentId: String, \$userdata: String) { checkPurchase(input: { projectId: \$projectId productId: \$productId storeId: \$storeId paymentId: \$paymentId userdata: \$userdata } ) { status code } }"

    const val OPERATION_NAME: String = "checkPurchase"
  }
}
