/*
 * Exposes the Apollo object-type descriptor "Project", which declares Node's interface descriptor
 * as implemented.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Project {
  companion object {
    val type: ObjectType = ObjectType.Builder("Project").interfaces(listOf(Node.type)).build()
  }
}
