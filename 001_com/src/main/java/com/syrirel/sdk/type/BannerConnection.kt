/*
 * Exposes the schema object type BannerConnection as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class BannerConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("BannerConnection").build()
  }
}
