/*
 * Writes UseCouponMutation's variables into a JSON object that the caller has already opened.
 * number and projectId are required and always written first. storeId and userData follow only
 * when they are Optional.Present: a present null becomes an explicit JSON null, and an absent
 * value leaves the key out.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.UseCouponMutation

public object UseCouponMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UseCouponMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("number") 
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("projectId") 
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    if (value.storeId is Optional.Present) {
      writer.name("storeId") 
      // present() unwraps the Optional before writing, which is what lets a present null reach the
      // JSON as null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.storeId)
    }
    if (value.userData is Optional.Present) {
      writer.name("userData") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.userData)
    }
  }
}
