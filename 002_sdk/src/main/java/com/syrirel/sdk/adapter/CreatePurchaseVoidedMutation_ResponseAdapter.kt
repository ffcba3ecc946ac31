/*
 * Reads and writes the createPurchaseVoided mutation response as nested objects, with one adapter
 * per level: Data holds createPurchaseVoided, which holds purchase, which holds id. Each fromJson
 * reads names from the current object until selectName returns something other than a listed
 * index. Each toJson writes its single field by name and delegates the nested object to the next
 * adapter.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreatePurchaseVoidedMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

/**
 * Suppresses warnings about the naming and lambda style used throughout these adapters.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object CreatePurchaseVoidedMutation_ResponseAdapter {

  object Data : Adapter<CreatePurchaseVoidedMutation.Data> {
    /**
     * Index 0 from selectName refers to this list's only entry.
     */
    val RESPONSE_NAMES = listOf("createPurchaseVoided")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseVoidedMutation.Data {
      var createPurchaseVoided: CreatePurchaseVoidedMutation.CreatePurchaseVoided? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a JSON object and nullable() accepts a JSON null; if the key never
          // appears, the field stays null.
          0 -> createPurchaseVoided = CreatePurchaseVoided.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseVoidedMutation.Data(
        createPurchaseVoided = createPurchaseVoided
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseVoidedMutation.Data) {
      writer.name("createPurchaseVoided")
      // A null createPurchaseVoided is written as JSON null rather than left out.
      CreatePurchaseVoided.obj().nullable().toJson(writer, customScalarAdapters, value.createPurchaseVoided)
    }
  }

  object CreatePurchaseVoided : Adapter<CreatePurchaseVoidedMutation.CreatePurchaseVoided> {
    val RESPONSE_NAMES = listOf("purchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseVoidedMutation.CreatePurchaseVoided {
      var purchase: CreatePurchaseVoidedMutation.Purchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchase = Purchase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseVoidedMutation.CreatePurchaseVoided(
        purchase = purchase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseVoidedMutation.CreatePurchaseVoided) {
      writer.name("purchase")
      Purchase.obj().nullable().toJson(writer, customScalarAdapters, value.purchase)
    }
  }

  object Purchase : Adapter<CreatePurchaseVoidedMutation.Purchase> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseVoidedMutation.Purchase {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the two outer fields, id is read without nullable(), so it must be a string.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes checkFieldNotMissing throw, so no Purchase is built without an id.
      return CreatePurchaseVoidedMutation.Purchase(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseVoidedMutation.Purchase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
