/*
 * Writes the CheckPurchaseV3Mutation variables as JSON in a fixed order: projectId, productId and
 * storeId always, then paymentId and userdata only when they are Optional.Present.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CheckPurchaseV3Mutation

public object CheckPurchaseV3Mutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CheckPurchaseV3Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("projectId")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.projectId
    )

    writer.name("productId")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.productId
    )

    writer.name("storeId")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.storeId
    )

    // A Present paymentId is written through StringAdapter wrapped by present(), so its inner
    // value goes through the non-null string adapter rather than a nullable one. An Absent
    // paymentId writes no name at all.
    if (value.paymentId is Optional.Present) {
      writer.name("paymentId")
      val optPaymentIdString = value.paymentId
      StringAdapter.present()
          .toJson(
          writer,
          customScalarAdapters,
          optPaymentIdString
      )
    }

    // userdata follows the same rule as paymentId and is left out of the request when Absent.
    if (value.userdata is Optional.Present) {
      writer.name("userdata")
      val optUserdataString = value.userdata
      StringAdapter.present()
          .toJson(
          writer,
          customScalarAdapters,
          optUserdataString
      )
    }
  }
}
