/*
 * Exposes the schema object type LinkingConnection as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class LinkingConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkingConnection").build()
  }
}
