/*
 * Defines the useCoupon GraphQL mutation. It sends a coupon number and project id, plus optional
 * store id and user data, and it reads back only the id of the created coupon log. Variable values
 * live on the instance, and serializeVariables hands them to the variables adapter. adapter()
 * parses the response into Data, UseCoupon and Couponlog. The companion constants identify the
 * operation by text, id and name.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.UseCouponMutation_ResponseAdapter
import com.syrirel.sdk.adapter.UseCouponMutation_VariablesAdapter
import com.syrirel.sdk.selections.UseCouponMutationSelections

/**
 * number and projectId have no default because the document declares them String!. storeId and
 * userData default to Optional.Absent and may be left unset.
 */
data class UseCouponMutation(
  val number: String,
  val projectId: String,
  val storeId: Optional<String?> = Optional.Absent,
  val userData: Optional<String?> = Optional.Absent,
) : Mutation<UseCouponMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    UseCouponMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<UseCouponMutation.Data> =
      UseCouponMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
    ).selections(UseCouponMutationSelections.__root)
      .build()

  /**
   * Only Couponlog.id is non-null. Either useCoupon or couponlog may arrive as null, so callers
   * must check both before reading the id.
   */
  data class Data(
    val useCoupon: UseCoupon?,
  ) : Mutation.Data

  data class UseCoupon(
    val couponlog: Couponlog?,
  )

  data class Couponlog(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "bc89e5a036061935fc0d6da1af502ed63868b57bfda19352a9b98c40a42bc4fa"

    val OPERATION_DOCUMENT: String =
      """mutation useCoupon(${'$'}number: String!, ${'$'}projectId: String!, ${'$'}storeId: String, ${'$'}userData: String) { useCoupon(input: { number: ${'$'}number projectId: ${'$'}projectId storeId: ${'$'}storeId userData: ${'$'}userData } ) { couponlog { id } } }"""

    /**
     * Starts with a lowercase letter to match the operation name written inside
     * OPERATION_DOCUMENT, and name() returns it.
     */
    const val OPERATION_NAME: String = "useCoupon"
  }
}
