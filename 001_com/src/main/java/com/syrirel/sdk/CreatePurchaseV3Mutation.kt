/*
 * Defines a GraphQL mutation that sends a purchase record (order, receipt, signature, item, store,
 * payment, price and currency, plus optional extras) and reads back the created purchase. An
 * instance carries the variables. serializeVariables hands them to a generated variables adapter,
 * while adapter() and rootField() supply the response adapter and selection tree that parse the
 * reply into Data, CreatePurchaseV3, Purchase and User_id. id, document and name return the
 * companion constants.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreatePurchaseV3Mutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreatePurchaseV3Mutation_VariablesAdapter
import com.syrirel.sdk.selections.CreatePurchaseV3MutationSelections

/**
 * Required variables are plain types and optional ones are Optional. In Apollo, Optional.Absent
 * omits a variable, while Optional.Present(null) sends an explicit null. price is a Double to
 * match the Float! declaration in the operation text.
 */
data class CreatePurchaseV3Mutation(
  val projectId: String,
  val orderId: String,
  val receipt: String,
  val signature: String,
  val itemId: String,
  val storeId: String,
  val country: Optional<String?> = Optional.Absent,
  val paymentId: String,
  val currency: String,
  val serverId: Optional<String?> = Optional.Absent,
  val playerId: Optional<String?> = Optional.Absent,
  val metadata: Optional<String?> = Optional.Absent,
  val options: Optional<String?> = Optional.Absent,
  val authCode: Optional<String?> = Optional.Absent,
  val level: Optional<Int?> = Optional.Absent,
  val price: Double,
  val iapVersion: Optional<Int?> = Optional.Absent,
  val userdata: Optional<String?> = Optional.Absent,
) : Mutation<CreatePurchaseV3Mutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Delegates all variable writing and passes withDefaultValues through unchanged, so this class
    // holds no serialization logic of its own.
    CreatePurchaseV3Mutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> =
      CreatePurchaseV3Mutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Mutation root, with child selections
   * taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  )
    .selections(CreatePurchaseV3MutationSelections.__root)
    .build()

  /**
   * createPurchaseV3 is nullable, so callers must handle a reply where the server returns no
   * result for the field.
   */
  data class Data(
    val createPurchaseV3: CreatePurchaseV3?,
  ) : Mutation.Data

  data class CreatePurchaseV3(
    val purchase: Purchase?,
  )

  /**
   * Property names keep the snake_case field names from the selection set. id, store_id, currency
   * and price are non-null, so the reply must contain them.
   */
  data class Purchase(
    val id: String,
    val status: Int?,
    val store_id: String,
    val payment_id: String?,
    val remoteip: String?,
    val order_id: String?,
    val sandbox: Boolean?,
    val user_id: User_id?,
    val currency: String,
    val price: Double,
    val exchange_price: Double?,
    val country: String?,
    val server_id: String?,
    val player_id: String?,
    val metadata: String?,
  )

  data class User_id(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "2de86781e297d864337970e05dc7a32b18f5794fed911b2160a5bccfcb2c5062"

    /**
     * The getter builds the string on each access. ${'$'} puts a literal dollar sign in the text
     * so Kotlin does not treat the variable names as templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createPurchaseV3(${'$'}projectId: String!, ${'$'}orderId: String!, ${'$'}receipt: String!, ${'$'}signature: String!, ${'$'}itemId: String!, ${'$'}storeId: String!, ${'$'}country: String, ${'$'}paymentId: String!, ${'$'}currency: String!, ${'$'}serverId: String, ${'$'}playerId: String, ${'$'}metadata: String, ${'$'}options: String, ${'$'}authCode: String, ${'$'}level: Int, ${'$'}price: Float!, ${'$'}iapVersion: Int, ${'$'}userdata: String) { createPurchaseV3(input: { projectId: ${'$'}projectId orderId: ${'$'}orderId receipt: ${'$'}receipt signature: ${'$'}signature itemId: ${'$'}itemId storeId: ${'$'}storeId country: ${'$'}country paymentId: ${'$'}paymentId currency: ${'$'}currency serverId: ${'$'}serverId playerId: ${'$'}playerId level: ${'$'}level price: ${'$'}price authCode: ${'$'}authCode iapVersion: ${'$'}iapVersion metadata: ${'$'}metadata options: ${'$'}options userdata: ${'$'}userdata } ) { purchase { id status store_id payment_id remoteip order_id sandbox user_id { id } currency price exchange_price country server_id player_id metadata } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "createPurchaseV3"
  }
}
