/*
 * Declares the Maintenance GraphQL object type, which implements the Node interface type.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class Maintenance {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Maintenance")
    .interfaces(listOf(Node.type))
    .build()
  }
}
