/*
 * Declares the ItemEdge GraphQL object type, with no interfaces listed.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class ItemEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ItemEdge")
    .build()
  }
}
