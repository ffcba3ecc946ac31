/*
 * Declares the Initialize GraphQL object type, which implements the Node interface.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class Initialize {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Initialize")
    .interfaces(listOf(Node.type))
    .build()
  }
}
