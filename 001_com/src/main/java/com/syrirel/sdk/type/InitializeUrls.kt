/*
 * Describes the GraphQL object type "initializeUrls" for Apollo and marks it as implementing Node.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class InitializeUrls {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "initializeUrls"
    )
        .interfaces(listOf(Node.type))
        .build()
  }
}
