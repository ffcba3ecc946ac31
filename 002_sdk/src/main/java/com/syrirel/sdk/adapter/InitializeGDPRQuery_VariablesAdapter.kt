/*
 * Writes the single projectId variable of InitializeGDPRQuery into a JSON object the caller has
 * opened; the query's variables are never read back.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.InitializeGDPRQuery

object InitializeGDPRQuery_VariablesAdapter : Adapter<InitializeGDPRQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeGDPRQuery {
    // Any attempt to read variables with this adapter throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeGDPRQuery) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
  }
}
