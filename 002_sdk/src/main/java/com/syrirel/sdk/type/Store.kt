/*
 * Exposes the Apollo object-type descriptor "Store", which declares Node's interface descriptor as
 * implemented.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Store {
  companion object {
    val type: ObjectType = ObjectType.Builder("Store").interfaces(listOf(Node.type)).build()
  }
}
