/*
 * Describes a mutation that submits purchase details through checkPurchase and reads back an
 * integer status and a string code.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.CheckPurchasePayload
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString

object CheckPurchaseMutationSelections {
  private val __checkPurchase: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type
  ).build(),
      CompiledField.Builder(
      name = "code",
      type = GraphQLString.type
  ).build()
  )

  /**
   * The single input argument is an object whose five keys each map to an operation variable of
   * the same name. The object is therefore assembled from separate variables at run time rather
   * than passed in as one variable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "checkPurchase",
      type = CheckPurchasePayload.type
  ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
      "projectId" to CompiledVariable("projectId"),
      "productId" to CompiledVariable("productId"),
      "storeId" to CompiledVariable("storeId"),
      "paymentId" to CompiledVariable("paymentId"),
      "userdata" to CompiledVariable("userdata")
  )).build()
  )).selections(__checkPurchase).build()
  )
}
