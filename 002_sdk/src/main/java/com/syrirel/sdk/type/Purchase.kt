/*
 * Exposes the Apollo object-type descriptor "Purchase", which declares Node's interface descriptor
 * as implemented.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Purchase {
  companion object {
    val type: ObjectType = ObjectType.Builder("Purchase").interfaces(listOf(Node.type)).build()
  }
}
