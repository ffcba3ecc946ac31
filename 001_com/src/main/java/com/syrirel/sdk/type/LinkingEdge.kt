/*
 * Exposes the schema object type LinkingEdge as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class LinkingEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("LinkingEdge").build()
  }
}
