/*
 * Writes the CreateLoggingMutation variables as JSON, with one name/value pair for each field
 * wrapped in Optional.Present and nothing for Absent ones. The fields are checked separately in a
 * fixed order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")

package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.CreateLoggingMutation

object CreateLoggingMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateLoggingMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // StringAdapter.present() unwraps the Present value and writes it through the non-null
    // StringAdapter as a JSON string.
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.projectId)
    }
    if (value.storeId is Optional.Present) {
      writer.name("storeId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.storeId)
    }
    if (value.level is Optional.Present) {
      writer.name("level")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.level)
    }
    // Keys appear in the order projectId, storeId, level, errorCode, message, memberId, limited to
    // those that are present.
    if (value.errorCode is Optional.Present) {
      writer.name("errorCode")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.errorCode)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.message)
    }
    if (value.memberId is Optional.Present) {
      writer.name("memberId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.memberId)
    }
  }

}
