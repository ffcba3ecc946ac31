/*
 * Writes the track-event mutation's variables onto an already open JSON object. projectId, event
 * and storeId are written every time. deviceId, userId and params are written only when they are
 * Optional.Present.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CreateTrackEventMutation

object CreateTrackEventMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateTrackEventMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("event")
    StringAdapter.toJson(writer, customScalarAdapters, value.event)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    // Inside this check the compiler smart-casts the value to Present, so present() unwraps it.
    // Present(null) writes "deviceId": null, while Absent writes no key at all.
    if (value.deviceId is Optional.Present) {
      writer.name("deviceId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
    if (value.params is Optional.Present) {
      writer.name("params")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
