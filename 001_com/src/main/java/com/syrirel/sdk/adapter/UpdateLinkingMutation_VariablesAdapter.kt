/*
 * Writes UpdateLinkingMutation's five variables into a JSON object that the caller has opened.
 * Every variable is optional and handled the same way: only Optional.Present values are written,
 * in the fixed order projectId, memberId, username, provider, email. If all five are absent, no
 * keys are written at all.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.UpdateLinkingMutation

public object UpdateLinkingMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateLinkingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    if (value.projectId is Optional.Present) {
      writer.name("projectId") 
      // present() unwraps the Optional, so a present null is sent as an explicit JSON null,
      // whereas an absent value sends nothing and its key never appears.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.projectId)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.memberId)
    }
    if (value.username is Optional.Present) {
      writer.name("username") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.username)
    }
    if (value.provider is Optional.Present) {
      writer.name("provider") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.provider)
    }
    if (value.email is Optional.Present) {
      writer.name("email") 
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
  }
}
