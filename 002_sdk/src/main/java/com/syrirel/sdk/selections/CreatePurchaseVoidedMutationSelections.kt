/*
 * Describes, as Apollo compiled selections, the field tree of the createPurchaseVoided mutation.
 * It has the same shape as createPurchase: one input object argument built from operation
 * variables, and a response read down to purchase and its id. The private lists are built
 * innermost first, so that each one already exists when __root nests it.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreatePurchaseVoidedPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Purchase

object CreatePurchaseVoidedMutationSelections {
  /**
   * Only id is selected, and it is marked non-null. The purchase field that encloses it is
   * nullable, so a response may carry no purchase at all, but any purchase it does carry has an
   * id.
   */
  private val __purchase: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __createPurchaseVoided: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchase",
      type = Purchase.type
    )
    .selections(__purchase)
    .build()
  )

  /**
   * The input has thirteen keys: the twelve of the createPurchase input plus voidedId. Each key
   * resolves from the variable of the same name. A key added to the input also needs a matching
   * variable on the operation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPurchaseVoided",
      type = CreatePurchaseVoidedPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "voidedId" to CompiledVariable("voidedId"),
          "orderId" to CompiledVariable("orderId"),
          "receipt" to CompiledVariable("receipt"),
          "signature" to CompiledVariable("signature"),
          "itemId" to CompiledVariable("itemId"),
          "storeId" to CompiledVariable("storeId"),
          "country" to CompiledVariable("country"),
          "paymentId" to CompiledVariable("paymentId"),
          "currency" to CompiledVariable("currency"),
          "price" to CompiledVariable("price"),
          "iapVersion" to CompiledVariable("iapVersion"),
          "userdata" to CompiledVariable("userdata")
        )
      ).build()
    ))
    .selections(__createPurchaseVoided)
    .build()
  )
}
