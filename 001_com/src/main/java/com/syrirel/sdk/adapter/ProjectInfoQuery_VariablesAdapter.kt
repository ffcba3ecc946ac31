/*
 * Serializes ProjectInfoQuery's single optional id variable and refuses reads: fromJson always
 * throws IllegalStateException.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.ProjectInfoQuery

object ProjectInfoQuery_VariablesAdapter : Adapter<ProjectInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProjectInfoQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProjectInfoQuery
  ) {
    // Absent omits the key entirely, leaving an empty variables object. Present(null) writes "id":
    // null and Present("x") writes "id": "x". NullableStringAdapter.present() unwraps the Optional
    // before writing.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
