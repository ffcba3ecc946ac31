/*
 * Declares the InitializeGDPRType GraphQL object type, which implements the Node interface type.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class InitializeGDPRType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("InitializeGDPRType")
    .interfaces(listOf(Node.type))
    .build()
  }
}
