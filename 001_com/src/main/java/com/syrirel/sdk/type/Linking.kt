/*
 * Exposes the schema object type Linking as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Linking {
  companion object {
    val type: ObjectType = ObjectType.Builder("Linking").build()
  }
}
