package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.CreateLinkingPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Linking
import com.apollographql.apollo3.api.notNull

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
object CreateLinkingMutationSelections {
  private val __linking = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __createLinking = listOf(
    CompiledField.Builder(
      name = "linking",
      type = Linking.type
    )
    .selections(__linking)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createLinking",
      type = CreateLinkingPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "projectId" to CompiledVariable("projectId"),
        "memberId" to CompiledVariable("memberId"),
        "username" to CompiledVariable("username"),
        "password" to CompiledVariable("password"),
        "provider" to CompiledVariable("provider"),
        "email" to CompiledVariable("email")
      )).build()))
    .selections(__createLinking)
    .build()
  )
}
