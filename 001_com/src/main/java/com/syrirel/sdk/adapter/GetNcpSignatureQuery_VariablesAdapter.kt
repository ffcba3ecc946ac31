/*
 * Writes the method, projectId and url variables of GetNcpSignatureQuery as JSON strings. The
 * order matches the declaration order in that query's document.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.GetNcpSignatureQuery

object GetNcpSignatureQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: GetNcpSignatureQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only name/value pairs go out, so the caller must have opened the enclosing object.
    writer.name("method")
    StringAdapter.toJson(writer, customScalarAdapters, value.method)
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
