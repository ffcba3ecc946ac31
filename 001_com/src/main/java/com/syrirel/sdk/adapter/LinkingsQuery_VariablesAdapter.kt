/*
 * Writes the LinkingsQuery variables to JSON, emitting offset and per_page only when they are
 * Optional.Present, so absent values are left out of the request entirely.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.LinkingsQuery

object LinkingsQuery_VariablesAdapter {
  fun serializeVariables(
      writer: JsonWriter,
      value: LinkingsQuery,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean,
  ) {
    if (value.offset is Optional.Present) {
      writer.name("offset")
      // present() unwraps the Optional; a Present holding null is written as JSON null through
      // NullableIntAdapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
    if (value.per_page is Optional.Present) {
      writer.name("per_page")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.per_page)
    }
  }
}
