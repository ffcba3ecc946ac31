/*
 * Writes the ConfigsQuery variables as JSON, including projectId, offset and per_page only when
 * each one is Optional.Present. A query with all three Absent writes no names at all.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.ConfigsQuery

public object ConfigsQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ConfigsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      StringAdapter.present()
          .toJson(
          writer,
          customScalarAdapters,
          value.projectId
      )
    }

    // offset and per_page go through the non-null IntAdapter, so a Present value is written as a
    // JSON number. For example, offset Present(20) with per_page Absent writes only offset: 20.
    if (value.offset is Optional.Present) {
      writer.name("offset")
      IntAdapter.present()
          .toJson(
          writer,
          customScalarAdapters,
          value.offset
      )
    }

    if (value.per_page is Optional.Present) {
      writer.name("per_page")
      IntAdapter.present()
          .toJson(
          writer,
          customScalarAdapters,
          value.per_page
      )
    }
  }
}
