/*
 * Writes a SignUpMutation's variables as name/value pairs into a JSON object that the caller has
 * already opened and will close. The four required strings are always written, in a fixed order.
 * deviceId and options are written only when they are Optional.Present, so an absent value leaves
 * its key out.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.SignUpMutation

public object SignUpMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SignUpMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("projectId") 
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("storeId") 
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("username") 
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
    writer.name("password") 
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // present() unwraps the Optional before the nullable string adapter runs, so
    // Optional.Present(null) is sent as an explicit JSON null rather than being dropped.
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.deviceId)
    }
    if (value.options is Optional.Present) {
      writer.name("options") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.options)
    }
  }
}
