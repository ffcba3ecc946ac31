/*
 * Describes the createPurchase GraphQL mutation for the Apollo client. The data class carries the
 * variables, and serializeVariables hands them to the variables adapter. adapter() turns the
 * response into the nested Data, CreatePurchase and Purchase classes. The companion supplies the
 * document text, name and id.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreatePurchaseMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreatePurchaseMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreatePurchaseMutationSelections

/**
 * Properties typed Optional map to the nullable GraphQL variables and default to Absent; the
 * others match the String! and Float! variables and must be supplied.
 */
data class CreatePurchaseMutation(
  val projectId: String,
  val orderId: String,
  val receipt: String,
  val signature: String,
  val itemId: String,
  val storeId: String,
  val country: Optional<String?> = Optional.Absent,
  val paymentId: String,
  val currency: String,
  val price: Double,
  val iapVersion: Optional<Int?> = Optional.Absent,
  val userdata: Optional<String?> = Optional.Absent,
) : Mutation<CreatePurchaseMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreatePurchaseMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = CreatePurchaseMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response's selection tree, rooted at a field named data on the Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(
    selections = CreatePurchaseMutationSelections.__root
  ).build()

  /**
   * Each level may be null, but a returned purchase always carries its id.
   */
  data class Data(
    val createPurchase: CreatePurchase?,
  ) : Mutation.Data

  data class CreatePurchase(
    val purchase: Purchase?,
  )

  data class Purchase(
    val id: String,
  )

  companion object {
    /**
     * Returned by id() as the identifier of this document.
     */
    const val OPERATION_ID: String =
        "6c42ba4cdfedc5be89eadefd7fccbfed12d7b4be55c9f19ef6007164ce65619d"

    /**
     * ${'$'} yields a literal dollar sign, so the text reads $projectId and so on; only the new
     * purchase's id is selected.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createPurchase(${'$'}projectId: String!, ${'$'}orderId: String!, ${'$'}receipt: String!, ${'$'}signature: String!, ${'$'}itemId: String!, ${'$'}storeId: String!, ${'$'}country: String, ${'$'}paymentId: String!, ${'$'}currency: String!, ${'$'}price: Float!, ${'$'}iapVersion: Int, ${'$'}userdata: String) { createPurchase(input: { projectId: ${'$'}projectId orderId: ${'$'}orderId receipt: ${'$'}receipt signature: ${'$'}signature itemId: ${'$'}itemId storeId: ${'$'}storeId country: ${'$'}country paymentId: ${'$'}paymentId currency: ${'$'}currency price: ${'$'}price iapVersion: ${'$'}iapVersion userdata: ${'$'}userdata } ) { purchase { id } } }"

    const val OPERATION_NAME: String = "createPurchase"
  }
}
