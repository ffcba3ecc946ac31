/*
 * Describes the GraphQL object type "Signature" for Apollo and marks it as implementing Node.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Signature {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Signature"
    )
        .interfaces(listOf(Node.type))
        .build()
  }
}
