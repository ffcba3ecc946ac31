/*
 * Serializes the two required variables of RequestGDPRMailMutation, projectId then email, into the
 * caller's open JSON object; both are always written.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.RequestGDPRMailMutation

object RequestGDPRMailMutation_VariablesAdapter : Adapter<RequestGDPRMailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestGDPRMailMutation {
    // Variables only go out, so reading them throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestGDPRMailMutation) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    // email is sent as given, with no check for emptiness.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
