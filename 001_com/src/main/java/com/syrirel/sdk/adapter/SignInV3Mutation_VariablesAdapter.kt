/*
 * Writes the input variables of the signInV3 mutation as JSON. projectId, storeId, provider,
 * providerId and providerEmail are always written with StringAdapter, while providerToken is
 * written only when it is Optional.Present. Parsing these variables is not supported, because
 * fromJson throws IllegalStateException.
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
import com.syrirel.sdk.SignInV3Mutation

internal object SignInV3Mutation_VariablesAdapter : Adapter<SignInV3Mutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInV3Mutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInV3Mutation,
  ) {
    // These five values are non-null Strings, so each of their keys appears in every output.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("providerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerId)
    writer.name("providerEmail")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerEmail)
    // An Optional.Absent providerToken leaves the key out. Present(null) writes providerToken as
    // JSON null once present() has unwrapped the value.
    if (value.providerToken is Optional.Present) {
      writer.name("providerToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.providerToken)
    }
  }
}
