/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean by schema and class name.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.CustomScalarType

public class GraphQLBoolean {
  public companion object {
    public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
