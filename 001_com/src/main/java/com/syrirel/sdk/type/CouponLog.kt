/*
 * Exposes the schema object type CouponLog as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CouponLog {
  companion object {
    val type: ObjectType = ObjectType.Builder("CouponLog").build()
  }
}
