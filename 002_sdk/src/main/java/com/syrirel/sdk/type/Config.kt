/*
 * Declares the Config GraphQL object type, which implements the Node interface.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class Config {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Config")
    .interfaces(listOf(Node.type))
    .build()
  }
}
