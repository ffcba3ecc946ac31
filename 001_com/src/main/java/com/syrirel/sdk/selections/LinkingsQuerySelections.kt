/*
 * Describes the linkings query as a connection: linkings holds a list of edges, each edge holds
 * one node, and each node carries a non-null id, username and provider. The lists are declared
 * from the innermost outward, __node, __edges, __linkings and then __root, because each one is
 * read while the next initializes.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Linking
import com.syrirel.sdk.type.LinkingConnection
import com.syrirel.sdk.type.LinkingEdge

public object LinkingsQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "provider",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Linking.type
    )
    .selections(__node)
    .build()
  )

  /**
   * edges is a nullable list whose elements may also be null.
   */
  private val __linkings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = LinkingEdge.type.list()
    )
    .selections(__edges)
    .build()
  )

  /**
   * Of the eight arguments, only offset and per_page come from the operation's variables. The
   * other six are bound to null, so paging is the only input that varies between calls.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkings",
      type = LinkingConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "endDate", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "memberId", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "offset",
      value = CompiledVariable("offset"))
      .build(),
      CompiledArgument.Builder(
        name = "per_page",
      value = CompiledVariable("per_page"))
      .build(),
      CompiledArgument.Builder(
        name = "projectId", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "query", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "search", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "startDate", value = null
      ).build()
    ))
    .selections(__linkings)
    .build()
  )
}
