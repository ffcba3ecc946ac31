/*
 * Serializes the variables of CheckPurchaseMutation into JSON for a request and cannot read them
 * back.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CheckPurchaseMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object CheckPurchaseMutation_VariablesAdapter : Adapter<CheckPurchaseMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckPurchaseMutation {
    // Reading variables is unsupported, and every call throws IllegalStateException.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckPurchaseMutation,
  ) {
    // projectId, productId and storeId are non-null and are always written, in this order.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    // An Absent paymentId leaves the key out altogether, while Present(null) writes paymentId as
    // JSON null, so the two cases produce different JSON.
    if (value.paymentId is Optional.Present) {
      writer.name("paymentId")
      // present() unwraps the Optional.Present before the nullable string adapter writes the inner
      // value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.paymentId)
    }
    // userdata follows the same rule as paymentId: the key is written only when the value is
    // Present.
    if (value.userdata is Optional.Present) {
      writer.name("userdata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userdata)
    }
  }
}
