/*
 * Adapter that serializes only the projectId and id variables of WithDrawMemberMutation, each as a
 * JSON string.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.WithDrawMemberMutation

object WithDrawMemberMutation_VariablesAdapter : Adapter<WithDrawMemberMutation> {
  /**
   * Reading variables back is never supported, so fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WithDrawMemberMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: WithDrawMemberMutation
  ) {
    // Only name/value pairs are written, so the writer must be inside an object that the caller
    // opened.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
