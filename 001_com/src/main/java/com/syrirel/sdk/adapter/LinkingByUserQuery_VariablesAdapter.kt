/*
 * Writes the variables of LinkingByUserQuery as JSON fields. Each of project_id, username and
 * provider is emitted only when its Optional is Present, so an Absent variable is left out
 * entirely instead of being sent as null. present() unwraps the Present value before StringAdapter
 * writes the string.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.LinkingByUserQuery

// Variables adapter used by LinkingByUserQuery
object LinkingByUserQuery_VariablesAdapter : Adapter<LinkingByUserQuery> {
  /**
   * Variables are only ever serialized, so any attempt to read them back is rejected with an
   * exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LinkingByUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LinkingByUserQuery) {
    if(value.project_id is Optional.Present) {
      writer.name("project_id")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.project_id)
    }

    if(value.username is Optional.Present) {
      writer.name("username")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }

    if(value.provider is Optional.Present) {
      writer.name("provider")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.provider)
    }
  }
}
