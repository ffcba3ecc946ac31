/*
 * Writes the reject-friend mutation's variables as JSON names and values: projectId and friendId
 * on every call, and message only when the mutation carries it.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.RejectFriendMutation

public object RejectFriendMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: RejectFriendMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("friendId")
    StringAdapter.toJson(writer, customScalarAdapters, value.friendId)
    // "message" is only written when a value was explicitly supplied
    if (value.message is Optional.Present) {
      writer.name("message")
      // present() unwraps the Optional, so Optional.Present(null) writes "message": null, while
      // Optional.Absent leaves the key out entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.message)
    }
  }
}
