package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.Config
import com.syrirel.sdk.type.ConfigConnection
import com.syrirel.sdk.type.ConfigEdge
import com.syrirel.sdk.type.GraphQLString
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

// AUTO GENERATED FILE - DO NOT EDIT
//
// This file was generated based on operations and fragments defined in your project.
// It should not be modified directly.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
object ConfigsQuerySelections {
  private val __node = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = Config.type
    )
    .selections(__node)
    .build()
  )

  private val __configs = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ConfigEdge.type.list()
    )
    .selections(__edges)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "configs",
      type = ConfigConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "endDate", value = null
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
        name = "projectId",
      value = CompiledVariable("projectId"))
      .build(),
      CompiledArgument.Builder(
        name = "query", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "search", value = null
      ).build(),
      CompiledArgument.Builder(
        name = "startDate", value = null
      ).build()))
    .selections(__configs)
    .build()
  )
}
