/*
 * Defines one GraphQL mutation for the Apollo Kotlin client that sends purchase details and reads
 * back the new purchase's id. An instance holds the variables. The client calls id, document and
 * name to build the request, serializeVariables to write the variables as JSON, and adapter to
 * parse the reply into the nested Data, CreatePurchaseByThirdPartySDK and Purchase classes.
 * rootField gives the same selection tree for cache normalization.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreatePurchaseByThirdPartySDKMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreatePurchaseByThirdPartySDKMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreatePurchaseByThirdPartySDKMutationSelections

/**
 * The six plain properties fill the document's required variables, and price is a Double because
 * its variable is Float!. paymentId and uniqueId default to Optional.Absent, which differs from
 * Optional.Present(null).
 */
data class CreatePurchaseByThirdPartySDKMutation(
    val projectId: String,
    val productId: String,
    val storeId: String,
    val currency: String,
    val price: Double,
    val transactionId: String,
    val paymentId: Optional<String> = Optional.Absent,
    val uniqueId: Optional<String> = Optional.Absent,
) : Mutation<CreatePurchaseByThirdPartySDKMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    CreatePurchaseByThirdPartySDKMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CreatePurchaseByThirdPartySDKMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
  )
  .selections(CreatePurchaseByThirdPartySDKMutationSelections.__root)
  .build()

  /**
   * Both levels are nullable, so a null at either one means no purchase id came back.
   */
  data class Data(
    val createPurchaseByThirdPartySDK: CreatePurchaseByThirdPartySDK?
  ) : Mutation.Data

  data class CreatePurchaseByThirdPartySDK(
    val purchase: Purchase?
  )

  data class Purchase(
    val id: String
  )

  companion object {
    /**
     * id() returns this value as the operation's identifier, and it is paired with the document
     * text below.
     */
    const val OPERATION_ID: String =
        "2eb748d7d7a07f5885b4a82513930380dd08d42046deefe752dd01f5a3882297"

    /**
     * Each ${'$'} writes a literal dollar sign, so the GraphQL variable names are not read as
     * Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreatePurchaseByThirdPartySDK(${'$'}projectId: String!, ${'$'}productId: String!, ${'$'}storeId: String!, ${'$'}currency: String!, ${'$'}price: Float!, ${'$'}transactionId: String!, ${'$'}paymentId: String, ${'$'}uniqueId: String) { createPurchaseByThirdPartySDK(input: { projectId: ${'$'}projectId productId: ${'$'}productId storeId: ${'$'}storeId currency: ${'$'}currency price: ${'$'}price transactionId: ${'$'}transactionId paymentId: ${'$'}paymentId uniqueId: ${'$'}uniqueId } ) { purchase { id } } }"

    const val OPERATION_NAME: String = "CreatePurchaseByThirdPartySDK"
  }
}
