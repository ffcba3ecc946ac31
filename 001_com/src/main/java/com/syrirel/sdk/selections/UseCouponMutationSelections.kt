/*
 * Describes the useCoupon mutation for Apollo. A coupon number, project and store ids and user
 * data are passed in as one input object, and the only thing read back is the resulting coupon
 * log's id. Inner lists are built before the root that nests them.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CouponLog
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.UseCouponPayload

public object UseCouponMutationSelections {
  private val __couponlog: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The field is named couponlog in all lowercase, and that name must match the schema exactly.
   */
  private val __useCoupon: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "couponlog",
      type = CouponLog.type
    ).selections(__couponlog).build()
  )

  /**
   * userData is passed on as a variable reference, like the other three input keys.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "useCoupon",
      type = UseCouponPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "number" to CompiledVariable("number"),
        "projectId" to CompiledVariable("projectId"),
        "storeId" to CompiledVariable("storeId"),
        "userData" to CompiledVariable("userData")
      )).build()
    )).selections(__useCoupon).build()
  )
}
