/*
 * Writes projectId, storeId and projectKey of InitializeV3Query, in that order, as JSON string
 * fields.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.InitializeV3Query

object InitializeV3Query_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: InitializeV3Query,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // No object is opened or closed here, so the caller must wrap these three pairs in a JSON
    // object.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("projectKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectKey)
  }
}
