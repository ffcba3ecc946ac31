/*
 * Describes the createPurchaseByThirdPartySDK mutation as an Apollo compiled selection tree: a
 * root field takes one input object and returns a payload whose purchase carries only an id. The
 * lists nest bottom-up and must stay declared above the lists that use them, because object
 * properties initialize top to bottom and a property not yet initialized is still null.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreatePurchaseByThirdPartySDKPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Purchase

object CreatePurchaseByThirdPartySDKMutationSelections {
    /**
     * notNull records that id is non-null whenever the nullable purchase above it is present.
     */
    private val __purchase: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type=GraphQLID.type.notNull()
      ).build()
    )

    private val __createPurchaseByThirdPartySDK: List<CompiledSelection> =
        listOf(
      CompiledField.Builder(
        name = "purchase",
        type=Purchase.type
      ).selections(__purchase).build()
    )

    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "createPurchaseByThirdPartySDK",
        type=CreatePurchaseByThirdPartySDKPayload.type
      ).arguments(listOf(
        CompiledArgument.Builder("input", mapOf(
          "projectId" to CompiledVariable("projectId"),
          "productId" to CompiledVariable("productId"),
          "storeId" to CompiledVariable("storeId"),
          "currency" to CompiledVariable("currency"),
          "price" to CompiledVariable("price"),
          "transactionId" to CompiledVariable("transactionId"),
          "paymentId" to CompiledVariable("paymentId"),
          "uniqueId" to CompiledVariable("uniqueId")
        )).build()
      )).selections(__createPurchaseByThirdPartySDK).build()
    )
}
