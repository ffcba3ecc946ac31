/*
 * Writes the create-guest mutation's arguments as JSON variables; the adapter only writes, and
 * fromJson always throws IllegalStateException.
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
import com.syrirel.sdk.CreateGuestMutation

object CreateGuestMutation_VariablesAdapter : Adapter<CreateGuestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateGuestMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Names and values are written without braces, so the caller must already have begun the
   * variables object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateGuestMutation
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // userData is written only when it is Present; an Absent value leaves the key out entirely
    // rather than sending null.
    if (value.userData is Optional.Present) {
      writer.name("userData")
      // present() unwraps the Optional.Present and writes the string it holds.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.userData)
    }
  }
}
