/*
 * Writes the mutation's variables into an already open JSON object: projectId and friendId are
 * always written, and message only when it is set.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.RequestFriendMutation

public object RequestFriendMutation_VariablesAdapter {
  @Suppress("UNCHECKED_CAST")
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RequestFriendMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("friendId")
    StringAdapter.toJson(writer, customScalarAdapters, value.friendId)

    // When message is Optional.Absent, the key is skipped entirely, so the request carries no
    // "message" at all instead of a null; present() unwraps the Present value and writes it as a
    // string.
    if (value.message is Optional.Present) {
      writer.name("message")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
  }
}
