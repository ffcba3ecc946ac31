/*
 * Exposes the Apollo interface descriptor "Node", which the Project, Purchase, Store, Update and
 * Voided descriptors list as implemented.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.InterfaceType

class Node {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
