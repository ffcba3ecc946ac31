/*
 * Exposes one shared Apollo object-type descriptor named "Ncp" that lists no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Ncp {
  companion object {
    val type: ObjectType = ObjectType.Builder("Ncp").build()
  }
}
