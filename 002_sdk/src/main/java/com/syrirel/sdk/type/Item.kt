/*
 * Declares the Item object type, implementing Node; voideds selections use it for item_id.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class Item {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Item")
    .interfaces(listOf(Node.type))
    .build()
  }
}
