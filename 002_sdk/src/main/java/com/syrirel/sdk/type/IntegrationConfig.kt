/*
 * Declares the IntegrationConfig GraphQL object type, which implements the Node interface type.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

public class IntegrationConfig {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IntegrationConfig")
    .interfaces(listOf(Node.type))
    .build()
  }
}
