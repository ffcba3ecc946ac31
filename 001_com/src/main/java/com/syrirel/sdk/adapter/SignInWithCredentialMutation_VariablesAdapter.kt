/*
 * Writes the credential sign-in variables as four JSON name/value pairs, in the order projectId,
 * providerId, storeId, providerToken. Every field is written each time through the non-null string
 * adapter, with no Optional checks.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.SignInWithCredentialMutation

/**
 * projectId: String!
 * providerId: String!
 * storeId: String!
 * providerToken: String!
 */
public object SignInWithCredentialMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SignInWithCredentialMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues parameter plays no part in what is written here.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("providerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("providerToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerToken)
  }
}
