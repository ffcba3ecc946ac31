/*
 * Redeems a coupon number for the current project and store as a function value to run in a
 * coroutine. The server's coupon log id is the success result. The Mutation helper turns response
 * errors into a CoreException, and an ApolloException becomes a CoreException with the GraphQL
 * error code.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

// Runs the UseCoupon mutation and reports the coupon log id (or "" on failure) through callback.
internal class MutationCouponClosure(
  private val mutation: Mutation,
  private val number: String,
  private val userdata: String?,
  private val callback: (String, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Unlike the project id, a null userdata is passed as an explicitly present null value
      // instead of an empty string.
      val response = mutation.apolloClient.mutation(UseCouponMutation(number, CoreManager.projectId ?: "", Optional.present(CoreManager.storeId.value), Optional.present(userdata))).execute()

      Logger.debug("Response ${response.data}")

      if (response.data != null && !response.hasErrors()) {
        callback(response.data?.useCoupon?.couponlog?.id ?: "", null)
      } else {
        Logger.error("coupon error ${response.errors?.firstOrNull()?.message}")
        callback("", mutation.createCoreExceptionFromResponse(response.errors))
      }
    } catch (e: ApolloException) {
      callback("", CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
    }
  }
}
