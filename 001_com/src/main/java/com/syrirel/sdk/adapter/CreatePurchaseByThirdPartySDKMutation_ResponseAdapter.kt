/*
 * Parses and writes the response of CreatePurchaseByThirdPartySDKMutation, which is nested as Data
 * → createPurchaseByThirdPartySDK → purchase → id. Each level has its own adapter object, and
 * outer adapters reach inner ones through obj().nullable(), which handles the object's braces and
 * turns a JSON null into a Kotlin null. Reading runs top-down: Data.fromJson calls
 * CreatePurchaseByThirdPartySDK, which in turn calls Purchase. Only the id at the bottom is
 * required; a null object higher up is kept as null.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreatePurchaseByThirdPartySDKMutation

/**
 * @see com.syrirel.sdk.CreatePurchaseByThirdPartySDKMutation.Data
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
object CreatePurchaseByThirdPartySDKMutation_ResponseAdapter {
  object Data : Adapter<CreatePurchaseByThirdPartySDKMutation.Data> {
    /**
     * selectName returns a position in this list, so branch 0 matches the first name; a new field
     * needs both a name appended here and a matching branch.
     */
    val RESPONSE_NAMES = listOf<String>(
        "createPurchaseByThirdPartySDK"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CreatePurchaseByThirdPartySDKMutation.Data {
      var createPurchaseByThirdPartySDK: CreatePurchaseByThirdPartySDKMutation.CreatePurchaseByThirdPartySDK? = null
      // Loops until selectName returns something other than a listed index, which ends the object;
      // if the key never appears, the field stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createPurchaseByThirdPartySDK = CreatePurchaseByThirdPartySDK.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseByThirdPartySDKMutation.Data(
        createPurchaseByThirdPartySDK = createPurchaseByThirdPartySDK
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseByThirdPartySDKMutation.Data) {
        writer.name("createPurchaseByThirdPartySDK")
        CreatePurchaseByThirdPartySDK.obj().nullable().toJson(writer, customScalarAdapters, value.createPurchaseByThirdPartySDK)
    }
  }

  object CreatePurchaseByThirdPartySDK : Adapter<CreatePurchaseByThirdPartySDKMutation.CreatePurchaseByThirdPartySDK> {
    val RESPONSE_NAMES = listOf<String>(
        "purchase"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CreatePurchaseByThirdPartySDKMutation.CreatePurchaseByThirdPartySDK {
      var purchase: CreatePurchaseByThirdPartySDKMutation.Purchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchase = Purchase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseByThirdPartySDKMutation.CreatePurchaseByThirdPartySDK(
        purchase = purchase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseByThirdPartySDKMutation.CreatePurchaseByThirdPartySDK) {
        writer.name("purchase")
        Purchase.obj().nullable().toJson(writer, customScalarAdapters, value.purchase)
    }
  }

  object Purchase : Adapter<CreatePurchaseByThirdPartySDKMutation.Purchase> {
    val RESPONSE_NAMES = listOf<String>(
        "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : CreatePurchaseByThirdPartySDKMutation.Purchase {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no id key, id is still null here and !! throws NullPointerException,
      // so a purchase without an id is rejected rather than built.
      return CreatePurchaseByThirdPartySDKMutation.Purchase(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseByThirdPartySDKMutation.Purchase) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
