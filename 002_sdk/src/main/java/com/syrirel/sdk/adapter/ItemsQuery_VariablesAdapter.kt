/*
 * Writes the variables of an ItemsQuery as JSON object fields, one adapter call per variable, and
 * never reads them back. The four required variables are always written, while search, query and
 * deleted appear only when their Optional is Present.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.ItemsQuery

@Suppress("DEPRECATION")
object ItemsQuery_VariablesAdapter : Adapter<ItemsQuery> {
  /**
   * Variables only travel from client to server, so any attempt to read them from JSON fails at
   * once with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ItemsQuery
      = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ItemsQuery) {
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("per_page")
    IntAdapter.toJson(writer, customScalarAdapters, value.per_page)
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    // An Absent value leaves the key out entirely, whereas Present(null) writes the key with an
    // explicit JSON null; the present() adapter unwraps the Present before writing.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (value.query is Optional.Present) {
      writer.name("query")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.query)
    }
    if (value.deleted is Optional.Present) {
      writer.name("deleted")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.deleted)
    }
  }
}
