/*
 * Exposes the schema object type Guest as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Guest {
  companion object {
    val type: ObjectType = ObjectType.Builder("Guest").build()
  }
}
