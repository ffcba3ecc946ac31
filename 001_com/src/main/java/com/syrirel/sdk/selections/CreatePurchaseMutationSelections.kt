package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreatePurchasePayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Purchase

public object CreatePurchaseMutationSelections {
    private val __purchase: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build()
    )

    private val __createPurchase: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "purchase",
        type = Purchase.type
    )
            .selections(__purchase)
    .build()
    )

    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "createPurchase",
        type = CreatePurchasePayload.type
    )
        .arguments(listOf(
        CompiledArgument.Builder("input").value(mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "orderId" to CompiledVariable("orderId"),
          "receipt" to CompiledVariable("receipt"),
          "signature" to CompiledVariable("signature"),
          "itemId" to CompiledVariable("itemId"),
          "storeId" to CompiledVariable("storeId"),
          "userdata" to CompiledVariable("userdata"),
          "country" to CompiledVariable("country"),
          "paymentId" to CompiledVariable("paymentId"),
          "currency" to CompiledVariable("currency"),
          "iapVersion" to CompiledVariable("iapVersion"),
          "price" to CompiledVariable("price")
        )).build()
      ))
            .selections(__createPurchase)
    .build()
    )
}
