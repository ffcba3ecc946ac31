/*
 * Reads the create-purchase mutation's JSON response into nested Data, CreatePurchase and Purchase
 * values, and writes those values back to JSON. Data reads createPurchase through CreatePurchase,
 * and CreatePurchase reads purchase through Purchase. Each nesting step goes through
 * obj().nullable(), which opens and closes the JSON object and maps a JSON null to a Kotlin null.
 * Each fromJson loops over the keys it knows. Each toJson writes only names and values and leaves
 * the enclosing braces to its caller.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreatePurchaseMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object CreatePurchaseMutation_ResponseAdapter {

  object Data : Adapter<CreatePurchaseMutation.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so the 0 branch
     * below must stay in step with it.
     */
    val RESPONSE_NAMES = listOf("createPurchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseMutation.Data {
      var createPurchase: CreatePurchaseMutation.CreatePurchase? = null
      // Reads keys until selectName gives a result that is not a listed index. A repeated key
      // overwrites the earlier value, and if createPurchase never appears it stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createPurchase = CreatePurchase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseMutation.Data(
        createPurchase = createPurchase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseMutation.Data) {
      writer.name("createPurchase")
      CreatePurchase.obj().nullable().toJson(writer, customScalarAdapters, value.createPurchase)
    }
  }

  object CreatePurchase : Adapter<CreatePurchaseMutation.CreatePurchase> {
    val RESPONSE_NAMES = listOf("purchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseMutation.CreatePurchase {
      var purchase: CreatePurchaseMutation.Purchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchase = Purchase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseMutation.CreatePurchase(
        purchase = purchase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseMutation.CreatePurchase) {
      writer.name("purchase")
      Purchase.obj().nullable().toJson(writer, customScalarAdapters, value.purchase)
    }
  }

  object Purchase : Adapter<CreatePurchaseMutation.Purchase> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseMutation.Purchase {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is required. If it never arrived, checkFieldNotMissing rejects the parse, and the
      // !! that follows only narrows the type.
      return CreatePurchaseMutation.Purchase(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    /**
     * Writes the single id field; the surrounding braces come from the obj() wrapper that
     * CreatePurchase uses.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseMutation.Purchase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
