/*
 * Writes the input variables of a CreatePurchaseV3Mutation onto a JsonWriter as name/value pairs,
 * in a fixed order. The required strings and the price are written every time. Each optional field
 * is written only when it is Optional.Present. Only names and values are emitted here, so the
 * caller must already have a JSON object open on the writer and must close it afterwards.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CreatePurchaseV3Mutation

object CreatePurchaseV3Mutation_VariablesAdapter {
  /**
   * Absent and Present(null) give different output: Optional.Absent leaves the key out of the JSON
   * entirely, while Present(null) writes the key with an explicit JSON null. Present(value) writes
   * the inner value. withDefaultValues does not affect what is written.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreatePurchaseV3Mutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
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
    // For example, country = Optional.Present("FR") writes "country": "FR", and Optional.Absent
    // writes nothing. NullableStringAdapter.present() unwraps the Present wrapper before writing
    // the inner value.
    if (value.country is Optional.Present) {
      writer.name("country")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.country as Optional.Present))
    }
    writer.name("paymentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.paymentId)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    if (value.serverId is Optional.Present) {
      writer.name("serverId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.serverId as Optional.Present))
    }
    if (value.playerId is Optional.Present) {
      writer.name("playerId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.playerId as Optional.Present))
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.metadata as Optional.Present))
    }
    if (value.options is Optional.Present) {
      writer.name("options")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.options as Optional.Present))
    }
    if (value.authCode is Optional.Present) {
      writer.name("authCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.authCode as Optional.Present))
    }
    // level goes through NullableIntAdapter, so it is written as a JSON integer rather than a
    // string.
    if (value.level is Optional.Present) {
      writer.name("level")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.level as Optional.Present))
    }
    // price is required and is written as a JSON number from a Double, so a value such as 4.99
    // keeps its fractional part.
    writer.name("price")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
    // iapVersion follows the same Present/Absent rule as level and is also written as an integer.
    if (value.iapVersion is Optional.Present) {
      writer.name("iapVersion")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, (value.iapVersion as Optional.Present))
    }
    if (value.userdata is Optional.Present) {
      writer.name("userdata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, (value.userdata as Optional.Present))
    }
  }
}
