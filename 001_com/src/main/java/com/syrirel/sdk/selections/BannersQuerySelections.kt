package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.Banner
import com.syrirel.sdk.type.BannerConnection
import com.syrirel.sdk.type.BannerEdge
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLInt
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
object BannersQuerySelections {
  private val __node = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "scheme",
      type = GraphQLString.type
    )
    .build()
  )

  private val __edges = listOf(
    CompiledField.Builder(
      name = "node",
      type = Banner.type
    )
    .selections(__node)
    .build()
  )

  private val __banners = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "baseUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "edges",
      type = BannerEdge.type.list()
    )
    .selections(__edges)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "banners",
      type = BannerConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "projectId",
      value = CompiledVariable("projectId"))
      .build(),
      CompiledArgument.Builder(
        name = "storeId",
      value = CompiledVariable("storeId"))
      .build(),
      CompiledArgument.Builder(
        name = "type",
      value = CompiledVariable("type"))
      .build()))
    .selections(__banners)
    .build()
  )
}
