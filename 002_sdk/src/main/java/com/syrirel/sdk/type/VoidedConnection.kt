/*
 * Exposes one shared Apollo object-type descriptor named "VoidedConnection" that lists no
 * interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class VoidedConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("VoidedConnection").build()
  }
}
