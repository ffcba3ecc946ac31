package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.CheckPurchaseV3Payload
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString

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
object CheckPurchaseV3MutationSelections {
  private val __checkPurchaseV3 = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkPurchaseV3",
      type = CheckPurchaseV3Payload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "projectId" to CompiledVariable("projectId"),
        "storeId" to CompiledVariable("storeId"),
        "productId" to CompiledVariable("productId"),
        "paymentId" to CompiledVariable("paymentId"),
        "userdata" to CompiledVariable("userdata")
      )).build()))
    .selections(__checkPurchaseV3)
    .build()
  )
}
