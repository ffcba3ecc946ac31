/*
 * Serializes the variables of CreateMemberMutation into a JSON object for the request, and reading
 * them back fails at once. projectId and storeId are always written as strings. username and
 * password are written only when the caller supplied them, so an absent value leaves its key out,
 * and the server treats the variable as omitted rather than null.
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
import com.syrirel.sdk.CreateMemberMutation

/**
 * @see com.syrirel.sdk.CreateMemberMutation
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CreateMemberMutation_VariablesAdapter : Adapter<CreateMemberMutation> {
  /**
   * Variables only travel towards the server, so any attempt to parse them throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CreateMemberMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMemberMutation) {
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    // Optional variables are only written when explicitly present
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }

    if (value.password is Optional.Present) {
      writer.name("password")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
    }
  }
}
