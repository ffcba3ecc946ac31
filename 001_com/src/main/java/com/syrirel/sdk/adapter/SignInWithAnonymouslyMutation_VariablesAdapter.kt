/*
 * Writes the variables of the anonymous sign-in mutation as JSON name/value pairs. projectId,
 * storeId and deviceId are written every time as non-null strings. options is written only when it
 * is Optional.Present, and then through a nullable string adapter, so a present null is sent as
 * JSON null while an Absent value omits the key.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.SignInWithAnonymouslyMutation

public object SignInWithAnonymouslyMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SignInWithAnonymouslyMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    if (value.options is Optional.Present) {
      writer.name("options")
      // Unlike the Boolean fields of the push-state mutation, this wraps NullableStringAdapter, so
      // the present value may be null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.options)
    }
  }
}
