/*
 * Declares the GraphQL object type named agree, which implements the Node interface.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class Agree {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("agree")
    .interfaces(listOf(Node.type))
    .build()
  }
}
