/*
 * Reads and writes the JSON response of a purchase-creation mutation whose result carries a full
 * purchase record. Data reads createPurchaseV3 through CreatePurchaseV3, which reads purchase
 * through Purchase, which in turn reads the nested user_id object through User_id. Every nesting
 * step goes through obj().nullable(), which opens and closes the JSON object and turns a JSON null
 * into null. Purchase collects up to fifteen keys into local variables and builds the value only
 * after the loop, checking that its four required fields arrived.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CreatePurchaseV3Mutation
import com.apollographql.apollo3.api.checkFieldNotMissing

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
object CreatePurchaseV3Mutation_ResponseAdapter {

  object Data : Adapter<CreatePurchaseV3Mutation.Data> {
    /**
     * Index 0 is the only index fromJson accepts. Any other result ends the loop below, and
     * createPurchaseV3 stays null if its key never came.
     */
    val RESPONSE_NAMES = listOf("createPurchaseV3")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseV3Mutation.Data {
      var createPurchaseV3: CreatePurchaseV3Mutation.CreatePurchaseV3? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createPurchaseV3 = CreatePurchaseV3.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseV3Mutation.Data(
        createPurchaseV3 = createPurchaseV3
      )
    }

    /**
     * Writes only the key and its value; the enclosing braces belong to whoever calls this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseV3Mutation.Data) {
      writer.name("createPurchaseV3")
      CreatePurchaseV3.obj().nullable().toJson(writer, customScalarAdapters, value.createPurchaseV3)
    }
  }

  object CreatePurchaseV3 : Adapter<CreatePurchaseV3Mutation.CreatePurchaseV3> {
    val RESPONSE_NAMES = listOf("purchase")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseV3Mutation.CreatePurchaseV3 {
      var purchase: CreatePurchaseV3Mutation.Purchase? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> purchase = Purchase.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePurchaseV3Mutation.CreatePurchaseV3(
        purchase = purchase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseV3Mutation.CreatePurchaseV3) {
      writer.name("purchase")
      Purchase.obj().nullable().toJson(writer, customScalarAdapters, value.purchase)
    }
  }

  object Purchase : Adapter<CreatePurchaseV3Mutation.Purchase> {
    /**
     * Order matters here. selectName returns a position in this list, and the when below maps 0 to
     * id through 14 to metadata, so inserting or reordering a name means renumbering every branch
     * after it.
     */
    val RESPONSE_NAMES = listOf("id", "status", "store_id", "payment_id", "remoteip", "order_id", "sandbox", "user_id", "currency", "price", "exchange_price", "country", "server_id", "player_id", "metadata")

    /**
     * Fields are gathered into nullable locals, so the keys may arrive in any order; the value is
     * built only after the loop ends.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseV3Mutation.Purchase {
      var id: String? = null
      var status: Int? = null
      var storeId: String? = null
      var paymentId: String? = null
      var remoteip: String? = null
      var orderId: String? = null
      var sandbox: Boolean? = null
      var userId: CreatePurchaseV3Mutation.User_id? = null
      var currency: String? = null
      var price: Double? = null
      var exchangePrice: Double? = null
      var country: String? = null
      var serverId: String? = null
      var playerId: String? = null
      var metadata: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id, store_id, currency and price use non-null adapters and do not accept a JSON null;
          // the other fields use nullable adapters and accept null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> storeId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> paymentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> remoteip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> orderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> sandbox = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // user_id is a nested object, not a scalar, so it needs the obj() wrapper; a JSON null
          // gives a null userId.
          7 -> userId = User_id.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads the JSON number as a Double, so an integer price such as 5 comes
          // back as 5.0.
          9 -> price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> exchangePrice = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> serverId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> metadata = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The locals are camelCase, but the constructor takes the snake_case names. For example, a
      // body holding only id, store_id, currency and price passes all four checks and leaves the
      // other eleven fields null. A body lacking price fails at its checkFieldNotMissing, even if
      // every other key is present.
      return CreatePurchaseV3Mutation.Purchase(
        id = id.also { checkFieldNotMissing(it, "id") }!!,
        status = status,
        store_id = storeId.also { checkFieldNotMissing(it, "store_id") }!!,
        payment_id = paymentId,
        remoteip = remoteip,
        order_id = orderId,
        sandbox = sandbox,
        user_id = userId,
        currency = currency.also { checkFieldNotMissing(it, "currency") }!!,
        price = price.also { checkFieldNotMissing(it, "price") }!!,
        exchange_price = exchangePrice,
        country = country,
        server_id = serverId,
        player_id = playerId,
        metadata = metadata
      )
    }

    /**
     * Writes all fifteen keys in RESPONSE_NAMES order, null ones included. A value parsed from a
     * body that omitted optional keys is therefore written back with those keys as explicit nulls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseV3Mutation.Purchase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("store_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_id)

      writer.name("payment_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.payment_id)

      writer.name("remoteip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remoteip)

      writer.name("order_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.order_id)

      writer.name("sandbox")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sandbox)

      writer.name("user_id")
      User_id.obj().nullable().toJson(writer, customScalarAdapters, value.user_id)

      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("exchange_price")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.exchange_price)

      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)

      writer.name("server_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.server_id)

      writer.name("player_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.player_id)

      writer.name("metadata")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Handles the single required id of the nested user_id object and, like Purchase, relies on the
   * obj() wrapper for its braces.
   */
  object User_id : Adapter<CreatePurchaseV3Mutation.User_id> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePurchaseV3Mutation.User_id {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A user_id object without an id is rejected here. That rejection fails the whole Purchase
      // parse, even though user_id itself is optional.
      return CreatePurchaseV3Mutation.User_id(
        id = id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePurchaseV3Mutation.User_id) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
