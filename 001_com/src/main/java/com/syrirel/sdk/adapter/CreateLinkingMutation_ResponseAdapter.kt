/*
 * Converts the JSON response of CreateLinkingMutation into nested Kotlin objects and back, with
 * one adapter per level: Data holds createLinking, CreateLinking holds linking, and Linking holds
 * the id string. Each fromJson reads fields with a selectName loop into local variables and then
 * builds the result, and each toJson writes the same fields in a fixed order. Nested levels go
 * through obj().nullable(), which wraps an adapter for a JSON object that may be null, so id is
 * the only required field.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")

package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreateLinkingMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

object CreateLinkingMutation_ResponseAdapter {
  object Data : Adapter<CreateLinkingMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so it must match the when
     * branch numbers; here "createLinking" is 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("createLinking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLinkingMutation.Data {
      var _createLinking: CreateLinkingMutation.CreateLinking? = null
      // Loops until selectName gives anything other than 0. A field that is never seen leaves its
      // local at null, so an absent createLinking yields Data(createLinking = null) rather than an
      // error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createLinking = CreateLinking.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateLinkingMutation.Data(
          createLinking = _createLinking
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLinkingMutation.Data,
    ) {
      writer.name("createLinking")
      // The name is always written, and a null createLinking is written as JSON null.
      CreateLinking.obj().nullable().toJson(writer, customScalarAdapters, value.createLinking)
    }
  }

  object CreateLinking : Adapter<CreateLinkingMutation.CreateLinking> {
    val RESPONSE_NAMES: List<String> = listOf("linking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLinkingMutation.CreateLinking {
      var _linking: CreateLinkingMutation.Linking? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here, as in {"linking": null}, becomes linking = null; an object is read
          // by the Linking adapter below.
          0 -> _linking = Linking.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateLinkingMutation.CreateLinking(
          linking = _linking
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLinkingMutation.CreateLinking,
    ) {
      writer.name("linking")
      Linking.obj().nullable().toJson(writer, customScalarAdapters, value.linking)
    }
  }

  object Linking : Adapter<CreateLinkingMutation.Linking> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLinkingMutation.Linking {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws when id was never read, so the !! after it cannot fail. For
      // {"id": "a1"} the result is Linking(id = "a1"), and the full response {"createLinking":
      // {"linking": {"id": "a1"}}} becomes Data(CreateLinking(Linking("a1"))).
      return CreateLinkingMutation.Linking(
          id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLinkingMutation.Linking,
    ) {
      writer.name("id")
      // StringAdapter takes a non-null String, which matches the non-null id that fromJson
      // guarantees.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
