/*
 * Exposes the schema object type Notice as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Notice {
  companion object {
    val type: ObjectType = ObjectType.Builder("Notice").build()
  }
}
