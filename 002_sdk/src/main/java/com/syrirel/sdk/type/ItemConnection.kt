/*
 * Declares the ItemConnection GraphQL object type, with no interfaces listed.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class ItemConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ItemConnection")
    .build()
  }
}
