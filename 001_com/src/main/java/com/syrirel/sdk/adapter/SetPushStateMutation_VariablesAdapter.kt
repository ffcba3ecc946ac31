/*
 * Writes the variables of the push-state mutation as JSON name/value pairs. projectId is written
 * every time through the non-null string adapter. token, enable, night and ad are each written
 * only when wrapped in Optional.Present, so an Absent value leaves its key out of the output
 * entirely.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.SetPushStateMutation

public object SetPushStateMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SetPushStateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    // present() wraps the plain adapter so that it writes the value held inside the Present
    // wrapper; the is-check just above decides whether the name is written at all.
    if (value.token is Optional.Present) {
      writer.name("token")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }

    if (value.enable is Optional.Present) {
      writer.name("enable")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.enable)
    }

    if (value.night is Optional.Present) {
      writer.name("night")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.night)
    }

    if (value.ad is Optional.Present) {
      writer.name("ad")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.ad)
    }
  }
}
