/*
 * Describes, as Apollo compiled selections, the createPurchaseV3 mutation: one root field whose
 * single input argument gathers eighteen operation variables, and whose payload selection reaches
 * purchase and its scalar fields, with user_id nested as a Member holding only its id. Nesting
 * runs inward from __root to __createPurchaseV3 to __purchase to __user_id, and the lists are
 * declared innermost first because object properties initialize in declaration order.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreatePurchaseV3Payload
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLFloat
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.Purchase

public object CreatePurchaseV3MutationSelections {
    /**
     * Selection for the Member object under user_id; only the non-null id is read, so no other
     * member fields are requested.
     */
    private val __user_id: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build()
    )

    /**
     * Fields read from the returned purchase. Only id, store_id, currency and price are marked
     * notNull, so the response must carry them, while the rest may be null; user_id is an object,
     * not a string, and so needs its own nested selection.
     */
    private val __purchase: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "status",
        type = GraphQLInt.type
    ).build(),
        CompiledField.Builder(
            name = "store_id",
        type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "payment_id",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "remoteip",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "order_id",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "sandbox",
        type = GraphQLBoolean.type
    ).build(),
        CompiledField.Builder(
            name = "user_id",
        type = Member.type
    )
            .selections(__user_id)
    .build(),
        CompiledField.Builder(
            name = "currency",
        type = GraphQLString.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "price",
        type = GraphQLFloat.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "exchange_price",
        type = GraphQLFloat.type
    ).build(),
        CompiledField.Builder(
            name = "country",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "server_id",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "player_id",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "metadata",
        type = GraphQLString.type
    ).build()
    )

    /**
     * Wraps the purchase selection as the one field read from the payload; purchase itself is not
     * marked notNull and may be null.
     */
    private val __createPurchaseV3: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "purchase",
        type = Purchase.type
    )
            .selections(__purchase)
    .build()
    )

    /**
     * Entry selection for the mutation. The input keys match the variable names one for one, so
     * variables price = 4.99 and currency = "USD" arrive as input.price = 4.99 and input.currency
     * = "USD". Input keys are camelCase while the selected purchase fields are snake_case
     * (payment_id, order_id), so names differ between what is sent and what is read.
     */
    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "createPurchaseV3",
        type = CreatePurchaseV3Payload.type
    )
        .arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "authCode" to CompiledVariable("authCode"),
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
          "price" to CompiledVariable("price"),
          "serverId" to CompiledVariable("serverId"),
          "playerId" to CompiledVariable("playerId"),
          "level" to CompiledVariable("level"),
          "metadata" to CompiledVariable("metadata"),
          "options" to CompiledVariable("options")
        )).build()
      ))
            .selections(__createPurchaseV3)
    .build()
    )
}
