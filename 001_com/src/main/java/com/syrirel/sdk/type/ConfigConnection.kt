/*
 * Exposes the schema object type ConfigConnection as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class ConfigConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConfigConnection").build()
  }
}
