/*
 * Converts the response of UseCouponMutation between JSON and the nested Data, UseCoupon and
 * Couponlog classes, with one adapter for each level. Reading starts at Data, which passes the
 * useCoupon object to UseCoupon, which passes couponlog to Couponlog; writing mirrors this chain.
 * Only Couponlog's id is required, so a missing or null useCoupon or couponlog still parses,
 * leaving null at that level.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.UseCouponMutation
import com.apollographql.apollo3.api.checkFieldNotMissing

public object UseCouponMutation_ResponseAdapter {
  public object Data : Adapter<UseCouponMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("useCoupon")

    /**
     * Example: {"useCoupon":{"couponlog":{"id":"c7"}}} yields Data(UseCoupon(Couponlog("c7"))),
     * while {"useCoupon":null} yields Data(null).
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UseCouponMutation.Data {
      var _useCoupon: UseCouponMutation.UseCoupon? = null
      while (true) {
        // Index 0 is the useCoupon key; any other result ends the loop, and a key that never
        // appears leaves the variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces, so UseCoupon.fromJson reads only the fields
          // inside.
          0 -> _useCoupon = UseCoupon.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UseCouponMutation.Data(
              _useCoupon
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseCouponMutation.Data,
    ) {
      writer.name("useCoupon") 
      // nullable() writes a JSON null when useCoupon is null, so the key is always emitted.
      UseCoupon.obj().nullable().toJson(writer, customScalarAdapters,
          value.useCoupon)
    }
  }

  public object UseCoupon : Adapter<UseCouponMutation.UseCoupon> {
    public val RESPONSE_NAMES: List<String> = listOf("couponlog")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UseCouponMutation.UseCoupon {
      var _couponlog: UseCouponMutation.Couponlog? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null couponlog stays null instead of failing; only the innermost id is
          // enforced.
          0 -> _couponlog = Couponlog.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UseCouponMutation.UseCoupon(
              _couponlog
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseCouponMutation.UseCoupon,
    ) {
      writer.name("couponlog") 
      Couponlog.obj().nullable().toJson(writer, customScalarAdapters,
          value.couponlog)
    }
  }

  public object Couponlog : Adapter<UseCouponMutation.Couponlog> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): UseCouponMutation.Couponlog {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkFieldNotMissing throws if id never appeared, so the non-null assertion after it is
      // never reached with null.
      return UseCouponMutation.Couponlog(
              id = _id.also { checkFieldNotMissing(it, "id") }!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UseCouponMutation.Couponlog,
    ) {
      writer.name("id") 
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
