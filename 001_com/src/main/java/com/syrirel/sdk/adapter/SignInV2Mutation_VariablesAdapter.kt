/*
 * Writes the input variables of the signInV2 mutation as JSON name/value pairs. memberId, storeId
 * and password are always written as strings, while projectId and username are written only when
 * they are Optional.Present. Reading the variables back is not supported, because fromJson throws
 * IllegalStateException.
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
import com.syrirel.sdk.SignInV2Mutation

internal object SignInV2Mutation_VariablesAdapter : Adapter<SignInV2Mutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInV2Mutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInV2Mutation,
  ) {
    // An Optional.Absent projectId leaves the key out entirely. Present(null) writes "projectId":
    // null, because present() unwraps the Present value before NullableStringAdapter writes it.
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.projectId)
    }
    writer.name("memberId")
    // StringAdapter takes a non-null String, so memberId is written on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
    // username follows the same rule as projectId: Absent omits the key and Present(null) writes
    // JSON null.
    if (value.username is Optional.Present) {
      writer.name("username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.username)
    }
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
