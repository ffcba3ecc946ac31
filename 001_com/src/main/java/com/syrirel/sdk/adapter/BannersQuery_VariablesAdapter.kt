/*
 * Writes the BannersQuery variables as JSON name/value pairs for a request: projectId and storeId
 * every time, and type only when the caller supplied it.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.BannersQuery

public object BannersQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: BannersQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("projectId")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.projectId
    )

    writer.name("storeId")
    StringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.storeId
    )

    // An Absent type writes neither the name nor a value, so the request carries no type argument
    // at all. A Present holding null is written as JSON null, because the nullable adapter is the
    // one that gets wrapped.
    if (value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present()
          .toJson(
          writer,
          customScalarAdapters,
          value.type
      )
    }
  }
}
