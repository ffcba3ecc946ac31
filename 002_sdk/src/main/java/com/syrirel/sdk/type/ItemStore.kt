/*
 * Declares the ItemStore GraphQL object type, which implements the Node interface.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class ItemStore {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ItemStore")
    .interfaces(listOf(Node.type))
    .build()
  }
}
