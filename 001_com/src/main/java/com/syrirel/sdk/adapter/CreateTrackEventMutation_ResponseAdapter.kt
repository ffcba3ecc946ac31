/*
 * Converts the response of the track-event mutation between JSON and its Kotlin model. The Data
 * adapter reads the top-level "createTrackEvent" key and hands the nested object to the
 * CreateTrackEvent adapter, which reads only a nullable integer "status". Each toJson writes the
 * same keys back, so both directions use the same shape.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreateTrackEventMutation

object CreateTrackEventMutation_ResponseAdapter {
  object Data : Adapter<CreateTrackEventMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "createTrackEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTrackEventMutation.Data {
      var createTrackEvent: CreateTrackEventMutation.CreateTrackEvent? = null
      while (true) {
        // selectName gives the index of the current key in RESPONSE_NAMES. Any result other than 0
        // ends the loop, so if the key never appears the field stays null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested JSON object through the CreateTrackEvent adapter.
          // nullable() lets a JSON null here become a null createTrackEvent instead of an error.
          0 -> createTrackEvent = CreateTrackEvent.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateTrackEventMutation.Data(
        createTrackEvent = createTrackEvent
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateTrackEventMutation.Data
    ) {
      writer.name("createTrackEvent")
      CreateTrackEvent.obj(false).nullable().toJson(writer, customScalarAdapters, value.createTrackEvent)
    }
  }

  object CreateTrackEvent : Adapter<CreateTrackEventMutation.CreateTrackEvent> {
    val RESPONSE_NAMES: List<String> = listOf(
        "status"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTrackEventMutation.CreateTrackEvent {
      // status starts as null and stays null if the "status" key is missing or holds JSON null.
      var status: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreateTrackEventMutation.CreateTrackEvent(
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateTrackEventMutation.CreateTrackEvent
    ) {
      writer.name("status")
      // A null status is written as JSON null, not left out, so the "status" key is always present
      // in the output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
