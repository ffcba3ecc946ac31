/*
 * Exposes the schema object type Logging as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Logging {
  companion object {
    val type: ObjectType = ObjectType.Builder("Logging").build()
  }
}
