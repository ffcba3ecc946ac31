/*
 * Writes the NoticeTypeQuery variables as JSON: projectId and storeId always, and type only when a
 * value was given. Reading variables back is not supported, and fromJson throws.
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
import com.syrirel.sdk.NoticeTypeQuery

public object NoticeTypeQuery_VariablesAdapter : Adapter<NoticeTypeQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NoticeTypeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NoticeTypeQuery,
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    // An absent type leaves out the key entirely instead of writing null; present() unwraps the
    // Optional.Present before its string is written.
    if (value.type is Optional.Present) {
      writer.name("type")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
