/*
 * Exposes the schema object type ConfigEdge as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class ConfigEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConfigEdge").build()
  }
}
