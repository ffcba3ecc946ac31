/*
 * Writes projectId and deviceId of GuestQuery, in that order, as two JSON string fields into the
 * object the caller has opened.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.GuestQuery

object GuestQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GuestQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("deviceId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
  }
}
