/*
 * Exposes the Apollo object-type descriptor "Voided", which declares Node's interface descriptor
 * as implemented.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Voided {
  companion object {
    val type: ObjectType = ObjectType.Builder("Voided").interfaces(listOf(Node.type)).build()
  }
}
