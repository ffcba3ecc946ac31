/*
 * Exposes one shared Apollo object-type descriptor named "PriceList" that lists no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class PriceList {
  companion object {
    val type: ObjectType = ObjectType.Builder("PriceList").build()
  }
}
