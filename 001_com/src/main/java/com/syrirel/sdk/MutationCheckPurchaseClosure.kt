/*
 * Verifies a store purchase with the server as a function value to run in a coroutine. The call
 * carries the project id, product id, CoreManager's current store id, payment id and user data.
 * Success yields the server's code string, while response errors or an ApolloException yield an
 * empty code plus an exception.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

// Runs the CheckPurchaseV3 mutation and reports the returned code (or "" on failure) through callback.
internal class MutationCheckPurchaseClosure(
  private val mutation: Mutation,
  private val productId: String?,
  private val paymentId: String?,
  private val userdata: String?,
  private val callback: (String, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // A null project id, product id, payment id or user data is sent as an empty string rather
      // than being omitted or sent as null.
      val response = mutation.apolloClient.mutation(CheckPurchaseV3Mutation(CoreManager.projectId ?: "", productId ?: "", CoreManager.storeId.value, Optional.present(paymentId ?: ""), Optional.present(userdata ?: ""))).execute()

      Logger.debug("Response ${response.data}")

      if (response.data != null && !response.hasErrors()) {
        callback(response.data?.checkPurchaseV3?.code ?: "", null)
      } else {
        Logger.error("checkPurchase error ${response.errors?.firstOrNull()?.message}")
        val coreException = mutation.createCoreExceptionFromResponse(response.errors)
        callback("", coreException)
      }
    } catch (e: ApolloException) {
      callback("", CoreException(e.message, 6006))
    }
  }
}
