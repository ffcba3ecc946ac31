/*
 * Holds the schema type descriptor for UseCouponPayload, built once in the companion.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class UseCouponPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UseCouponPayload").build()
  }
}
