/*
 * Writes the sign-out mutation's variables into the request JSON; the adapter cannot read them
 * back, so fromJson always throws IllegalStateException.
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
import com.syrirel.sdk.SignOutMutation

object SignOutMutation_VariablesAdapter : Adapter<SignOutMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignOutMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignOutMutation,
  ) {
    // projectId is optional and only written when a value was given
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      // present() writes the value held inside the Optional.Present, which may itself be null, so
      // Present(null) sends an explicit JSON null while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.projectId)
    }
    // memberId and storeId are written on every call as non-null strings, after projectId when it
    // is present.
    writer.name("memberId")
    StringAdapter.toJson(writer, customScalarAdapters, value.memberId)
    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)
  }
}
