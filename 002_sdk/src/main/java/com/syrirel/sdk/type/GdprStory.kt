/*
 * Declares the GraphQL object type gdprStory, which implements the Node interface.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class GdprStory {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("gdprStory")
    .interfaces(listOf(Node.type))
    .build()
  }
}
