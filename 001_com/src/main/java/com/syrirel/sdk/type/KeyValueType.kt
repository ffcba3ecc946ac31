/*
 * Exposes the schema object type KeyValueType as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class KeyValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyValueType").build()
  }
}
