/*
 * Writes the friendships query's variables as fields of a JSON object for the request. projectId
 * and filter are written on every call, while sort and option appear only when their Optional
 * holds a value.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.FriendshipsQuery

object FriendshipsQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: FriendshipsQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("filter")
    StringAdapter.toJson(writer, customScalarAdapters, value.filter)

    // Optional variables are written only when a value was supplied
    if (value.sort is Optional.Present) {
      writer.name("sort")
      // present() unwraps the Optional.Present and writes its inner string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.sort)
    }

    if (value.option is Optional.Present) {
      writer.name("option")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.option)
    }
  }
}
