/*
 * Writes the three deleteMember variables as JSON strings, in the order projectId, id, storeId.
 * These match the $ names in DeleteMemberMutation's document.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.DeleteMemberMutation

object DeleteMemberMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: DeleteMemberMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The writer must already be inside an open object, because this method emits only names and
    // values.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
