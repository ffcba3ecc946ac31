/*
 * Serialises the token sign-in mutation's variables into an object the caller has already opened.
 * Five required strings identify the project, the store and the provider credentials, in a fixed
 * order, and options follows only when it is present.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.SignInWithTokenMutation

object SignInWithTokenMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SignInWithTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // projectId, storeId, provider, providerId and providerToken are always written, in this
    // order, with the non-nullable string adapter.
    writer.name("projectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.projectId)

    writer.name("storeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.storeId)

    writer.name("provider")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider)

    writer.name("providerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerId)

    writer.name("providerToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.providerToken)

    // Optional.Absent leaves the options key out of the JSON. Optional.Present with a null value
    // still writes "options": null, because present() unwraps the value and the nullable adapter
    // writes the null.
    if (value.options is Optional.Present) {
      writer.name("options")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.options)
    }
  }
}
