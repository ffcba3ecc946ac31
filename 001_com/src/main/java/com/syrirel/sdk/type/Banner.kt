/*
 * Exposes the schema object type Banner as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Banner {
  companion object {
    val type: ObjectType = ObjectType.Builder("Banner").build()
  }
}
