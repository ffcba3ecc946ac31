/*
 * Converts the JSON response of CreateLoggingMutation into Kotlin objects and back, through three
 * adapters: Data wraps createLogging, CreateLogging wraps logging, and Logging carries an id
 * string. Reading fills locals from a selectName loop and then builds the result, and writing
 * emits the same names in a fixed order. The two outer levels accept JSON null, while a Logging
 * object must contain id or the read fails.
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
import com.syrirel.sdk.CreateLoggingMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

object CreateLoggingMutation_ResponseAdapter {
  object Data : Adapter<CreateLoggingMutation.Data> {
    /**
     * Index 0 here pairs with the 0 branch in fromJson; adding a name means adding a branch with
     * the matching index.
     */
    val RESPONSE_NAMES: List<String> = listOf("createLogging")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLoggingMutation.Data {
      var _createLogging: CreateLoggingMutation.CreateLogging? = null
      // Any result other than 0 ends the loop. If createLogging never appears, the result is
      // Data(createLogging = null) and no exception is thrown.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createLogging = CreateLogging.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateLoggingMutation.Data(
          createLogging = _createLogging
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLoggingMutation.Data,
    ) {
      writer.name("createLogging")
      // Always writes the name; a null value goes out as JSON null.
      CreateLogging.obj().nullable().toJson(writer, customScalarAdapters, value.createLogging)
    }
  }

  object CreateLogging : Adapter<CreateLoggingMutation.CreateLogging> {
    val RESPONSE_NAMES: List<String> = listOf("logging")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLoggingMutation.CreateLogging {
      var _logging: CreateLoggingMutation.Logging? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() lets the Logging adapter read the nested object, and nullable() turns a JSON
          // null into logging = null.
          0 -> _logging = Logging.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateLoggingMutation.CreateLogging(
          logging = _logging
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLoggingMutation.CreateLogging,
    ) {
      writer.name("logging")
      Logging.obj().nullable().toJson(writer, customScalarAdapters, value.logging)
    }
  }

  object Logging : Adapter<CreateLoggingMutation.Logging> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateLoggingMutation.Logging {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws when no id was read, so the !! after it never fails. For
      // {"logging": {"id": "x7"}} the result is CreateLogging(Logging(id = "x7")).
      return CreateLoggingMutation.Logging(
          id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateLoggingMutation.Logging,
    ) {
      writer.name("id")
      // value.id is non-null here because fromJson refuses to build a Logging without it.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
