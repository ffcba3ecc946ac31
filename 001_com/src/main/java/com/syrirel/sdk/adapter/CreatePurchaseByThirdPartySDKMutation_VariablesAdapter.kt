/*
 * Writes the variables of CreatePurchaseByThirdPartySDKMutation as a JSON object for the request
 * and refuses to read them back. Six fields are always written in a fixed order, with price as a
 * double and the rest as strings. paymentId and uniqueId follow only when they are Present, so an
 * Absent value leaves its key out entirely.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CreatePurchaseByThirdPartySDKMutation

/**
 * @see com.syrirel.sdk.CreatePurchaseByThirdPartySDKMutation
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CreatePurchaseByThirdPartySDKMutation_VariablesAdapter : Adapter<CreatePurchaseByThirdPartySDKMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CreatePurchaseByThirdPartySDKMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseByThirdPartySDKMutation) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("price")
    // price goes through DoubleAdapter, so a value such as 4.99 is written as a JSON number rather
    // than a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)

    writer.name("transactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.transactionId)

    // Optional variables are only written when explicitly present
    if (value.paymentId is Optional.Present) {
      writer.name("paymentId")
      // The wrapped value is written with the non-null StringAdapter, so a Present paymentId
      // produces a JSON string, never a null.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.paymentId as Optional.Present)
    }

    if (value.uniqueId is Optional.Present) {
      writer.name("uniqueId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.uniqueId as Optional.Present)
    }
  }
}
