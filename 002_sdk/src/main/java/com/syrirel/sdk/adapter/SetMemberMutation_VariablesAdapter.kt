package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.SetMemberMutation
import com.syrirel.sdk.type.adapter.GDPRInput_InputAdapter

@Suppress("DEPRECATION")
object SetMemberMutation_VariablesAdapter : Adapter<SetMemberMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SetMemberMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SetMemberMutation
  ) {
    if (value.projectId is Optional.Present) {
      writer.name("projectId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.projectId)
    }
    if (value.adid is Optional.Present) {
      writer.name("adid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.adid)
    }
    if (value.device is Optional.Present) {
      writer.name("device")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device)
    }
    if (value.network is Optional.Present) {
      writer.name("network")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.network)
    }
    if (value.version is Optional.Present) {
      writer.name("version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.version)
    }
    if (value.model is Optional.Present) {
      writer.name("model")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }
    if (value.token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.token)
    }
    if (value.push is Optional.Present) {
      writer.name("push")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.push)
    }
    if (value.night is Optional.Present) {
      writer.name("night")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.night)
    }
    if (value.ad is Optional.Present) {
      writer.name("ad")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.ad)
    }
    if (value.agree_termsofuse is Optional.Present) {
      writer.name("agree_termsofuse")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.agree_termsofuse)
    }
    if (value.agree_privacypolicy is Optional.Present) {
      writer.name("agree_privacypolicy")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.agree_privacypolicy)
    }
    if (value.gdpr is Optional.Present) {
      writer.name("gdpr")
      GDPRInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.gdpr)
    }
  }
}
