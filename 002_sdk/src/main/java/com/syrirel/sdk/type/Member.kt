/*
 * Declares the Member GraphQL object type, which implements the Node interface.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class Member {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Member")
    .interfaces(listOf(Node.type))
    .build()
  }
}
