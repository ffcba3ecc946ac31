/*
 * Converts the delete-linking mutation response between JSON and its Kotlin model through three
 * nested adapters: Data reads "deleteLinking", DeleteLinking reads "linking", and Linking reads
 * "id". The two outer levels may be null at either step. The innermost "id" is required, so a
 * linking object that arrives without an id makes parsing fail. Each toJson mirrors its fromJson
 * and writes the same single key.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.DeleteLinkingMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

object DeleteLinkingMutation_ResponseAdapter {
  object Data : Adapter<DeleteLinkingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "deleteLinking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLinkingMutation.Data {
      var deleteLinking: DeleteLinkingMutation.DeleteLinking? = null
      // The loop keeps reading while the key matches index 0 of RESPONSE_NAMES. Any other result
      // stops it, so a missing key leaves deleteLinking null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null deleteLinking parse to null. obj(false) hands a non-null
          // object to the DeleteLinking adapter below.
          0 -> deleteLinking = DeleteLinking.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteLinkingMutation.Data(
        deleteLinking = deleteLinking
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLinkingMutation.Data
    ) {
      writer.name("deleteLinking")
      DeleteLinking.obj(false).nullable().toJson(writer, customScalarAdapters, value.deleteLinking)
    }
  }

  object DeleteLinking : Adapter<DeleteLinkingMutation.DeleteLinking> {
    val RESPONSE_NAMES: List<String> = listOf(
        "linking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLinkingMutation.DeleteLinking {
      var linking: DeleteLinkingMutation.Linking? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with the outer level, a JSON null "linking" becomes null. A non-null object goes to
          // the Linking adapter.
          0 -> linking = Linking.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteLinkingMutation.DeleteLinking(
        linking = linking
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLinkingMutation.DeleteLinking
    ) {
      writer.name("linking")
      Linking.obj(false).nullable().toJson(writer, customScalarAdapters, value.linking)
    }
  }

  object Linking : Adapter<DeleteLinkingMutation.Linking> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLinkingMutation.Linking {
      // id starts as null so that the check below can tell whether the key was ever read.
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is non-nullable, so a JSON null for "id" is rejected at this point
          // rather than stored.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws, naming "id", when the key never appeared. Because of that,
      // the !! that follows only ever sees a non-null value.
      return DeleteLinkingMutation.Linking(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteLinkingMutation.Linking
    ) {
      writer.name("id")
      // id is non-null in the model, so this always writes a JSON string.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
