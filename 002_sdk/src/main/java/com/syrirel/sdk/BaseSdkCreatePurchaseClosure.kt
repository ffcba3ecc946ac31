/*
 * Sends a purchase record to the backend as a GraphQL mutation built from a PurchaseItem and the
 * SDK's project and store ids, then reports the outcome to the billing listener. It runs as a
 * suspend block that takes a CoroutineScope it never uses. It reads sdk.apolloClient with !!, so
 * that client must be set before this block runs. Each response the flow emits gives one callback:
 * the first error's code and message, or "0" with the created purchase.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.PurchaseItem
import kotlinx.coroutines.CoroutineScope

internal class BaseSdkCreatePurchaseClosure(
    private val item: PurchaseItem,
    private val sdk: BaseSdk,
    private val listener: NListener.Billing?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val purchaseData = Optional.present(item.country)
        val purchaseVersion = Optional.present(item.iapVersion.toInt())
        val purchaseUserdata = Optional.present(item.rawData)
        val apiMutation =
            CreatePurchaseMutation(
                sdk.projectId,
                item.orderId,
                item.receipt,
                item.signature,
                item.itemId,
                sdk.storeId,
                purchaseData,
                sdk.storeId,
                item.currency,
                item.price.toDouble(),
                purchaseVersion,
                purchaseUserdata
            );


        try {
            // A failure thrown as an ApolloException is only printed, so the listener gets no
            // callback when the request itself fails.
            sdk.apolloClient!!.mutation(apiMutation).toFlow().collect { response ->
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        var reason = response.errors!![0].message
                        // The code is the text form of the error's "code" extension field. An
                        // error with no extension map gives an empty code, and a map without that
                        // key gives the text "null".
                        val code = response.errors!![0].nonStandardFields?.let { it["code"].toString() } ?: ""
                        listener?.onBillingResult(code, reason)
                    }
                } else {
                    if (listener != null) {
                        val data = response.data!!.createPurchase!!
                        listener.onBillingResult("0", data.purchase.toString())
                    }
                }
            }
        } catch (e: ApolloException) {
            // handle protocol errors
            e.printStackTrace()
        }

    }
}
