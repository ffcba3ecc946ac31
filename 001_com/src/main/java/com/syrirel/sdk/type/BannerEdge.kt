/*
 * Exposes the schema object type BannerEdge as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class BannerEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("BannerEdge").build()
  }
}
