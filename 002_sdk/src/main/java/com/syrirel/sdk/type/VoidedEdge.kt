/*
 * Exposes one shared Apollo object-type descriptor named "VoidedEdge" that lists no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class VoidedEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoidedEdge").build()
  }
}
