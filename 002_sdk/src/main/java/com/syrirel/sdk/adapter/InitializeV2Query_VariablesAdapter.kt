/*
 * Writes the InitializeV2Query variables as JSON fields for the request; reading variables back is
 * not supported and fails at once.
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
import com.syrirel.sdk.InitializeV2Query

object InitializeV2Query_VariablesAdapter : Adapter<InitializeV2Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeV2Query {
    // Variables are only ever serialized, so any attempt to parse them throws
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeV2Query) {
    writer.name("projectId")
    // projectId and storeId are always written, through the non-null StringAdapter.
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    // Optional.Absent leaves the key out, while Optional.Present(null) writes "integrations":
    // null, so the two cases produce different JSON.
    if (value.integrations is Optional.Present) {
      writer.name("integrations")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.integrations)
    }
  }
}
