/*
 * Maps the GraphQL Float scalar to the Kotlin type kotlin.Float.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLFloat {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
