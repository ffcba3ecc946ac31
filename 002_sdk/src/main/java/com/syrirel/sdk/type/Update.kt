/*
 * Exposes the Apollo object-type descriptor "Update", which declares Node's interface descriptor
 * as implemented.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Update {
  companion object {
    val type: ObjectType = ObjectType.Builder("Update").interfaces(listOf(Node.type)).build()
  }
}
