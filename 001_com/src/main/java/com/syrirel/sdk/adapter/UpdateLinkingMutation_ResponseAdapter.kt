/*
 * Converts the response of UpdateLinkingMutation between JSON and the nested Data, UpdateLinking
 * and Linking classes, with one adapter for each level. Reading starts at Data, which passes the
 * updateLinking object to UpdateLinking, which passes linking to Linking; writing follows the same
 * chain. Only Linking's id is required, so a response where updateLinking or linking is missing or
 * null still parses, with null at that level.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.UpdateLinkingMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object UpdateLinkingMutation_ResponseAdapter {
  public object Data : Adapter<UpdateLinkingMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("updateLinking")

    /**
     * Example: {"updateLinking":{"linking":{"id":"a1"}}} yields
     * Data(UpdateLinking(Linking("a1"))), while {} or {"updateLinking":null} yields Data(null)
     * without error.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UpdateLinkingMutation.Data {
      var _updateLinking: UpdateLinkingMutation.UpdateLinking? = null
      while (true) {
        // Index 0 means the updateLinking key was found; any other result ends the loop, and a key
        // that never appears leaves the variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, so UpdateLinking.fromJson reads only
          // the fields inside it.
          0 -> _updateLinking = UpdateLinking.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateLinkingMutation.Data(
              _updateLinking
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLinkingMutation.Data,
    ) {
      writer.name("updateLinking") 
      // nullable() writes a JSON null when updateLinking is null, so the key is always present in
      // the output.
      UpdateLinking.obj().nullable().toJson(writer, customScalarAdapters,
          value.updateLinking)
    }
  }

  public object UpdateLinking : Adapter<UpdateLinkingMutation.UpdateLinking> {
    public val RESPONSE_NAMES: List<String> = listOf("linking")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UpdateLinkingMutation.UpdateLinking {
      var _linking: UpdateLinkingMutation.Linking? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As in Data, a missing or null linking object stays null here; only the innermost id is
          // enforced.
          0 -> _linking = Linking.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UpdateLinkingMutation.UpdateLinking(
              _linking
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLinkingMutation.UpdateLinking,
    ) {
      writer.name("linking") 
      Linking.obj().nullable().toJson(writer, customScalarAdapters,
          value.linking)
    }
  }

  public object Linking : Adapter<UpdateLinkingMutation.Linking> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UpdateLinkingMutation.Linking {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws when id never appeared, so a response lacking id fails here
      // and the following non-null assertion never sees null.
      return UpdateLinkingMutation.Linking(
              id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpdateLinkingMutation.Linking,
    ) {
      writer.name("id") 
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
