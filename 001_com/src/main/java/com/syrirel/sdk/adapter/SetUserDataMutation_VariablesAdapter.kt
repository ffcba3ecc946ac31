/*
 * Serializes the variables of SetUserDataMutation, projectId and userdata, as JSON name/value
 * pairs without opening an object of its own. Reading is not supported: fromJson always fails with
 * an error.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.SetUserDataMutation

public object SetUserDataMutation_VariablesAdapter : Adapter<SetUserDataMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetUserDataMutation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetUserDataMutation
  ) {
    // Only Optional.Present values are written. An absent variable leaves its name out entirely,
    // while Present(null) writes an explicit JSON null.
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.projectId)
    }
    if (value.userdata is Optional.Present) {
      writer.name("userdata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userdata)
    }
  }
}
