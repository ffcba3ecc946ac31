/*
 * Writes the CreatePurchaseVoidedMutation variables as name/value pairs inside a JSON object the
 * caller has already opened. The adapter only serializes, because variables are never read back.
 * Required fields are always written, and each optional field is written only when Present.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CreatePurchaseVoidedMutation

object CreatePurchaseVoidedMutation_VariablesAdapter : Adapter<CreatePurchaseVoidedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseVoidedMutation {
    // Reading variables back is not supported, so any fromJson call throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseVoidedMutation) {
    // Required fields are written every time, in this fixed order, whatever their values.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("voidedId")
    StringAdapter.toJson(writer, customScalarAdapters, value.voidedId)
    writer.name("orderId")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
    writer.name("receipt")
    StringAdapter.toJson(writer, customScalarAdapters, value.receipt)
    writer.name("signature")
    StringAdapter.toJson(writer, customScalarAdapters, value.signature)
    writer.name("itemId")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    // Absent leaves the key out entirely, while Optional.Present(null) writes "country": null;
    // present() unwraps the Present value.
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.country)
    }
    writer.name("paymentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentId)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("price")
    // price goes out as a JSON number through DoubleAdapter, e.g. 1.99.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    // iapVersion and userdata follow the same Absent/Present rule as country.
    if (value.iapVersion is Optional.Present) {
      writer.name("iapVersion")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.iapVersion)
    }
    if (value.userdata is Optional.Present) {
      writer.name("userdata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userdata)
    }
  }
}
