/*
 * Describes the GraphQL object type "AuthCode" for Apollo and marks it as implementing Node.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class AuthCode {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "AuthCode"
    )
        .interfaces(listOf(Node.type))
        .build()
  }
}
