/*
 * Reports a voided purchase to the backend with the same flow as the plain purchase mutation, and
 * also sends the item's voidedId and paymentId. The backend's reply goes to the billing listener.
 * A GraphQL error passes its first code and message, with the code also written to the debug log.
 * Success passes "0" with the purchase text. sdk.apolloClient must be set before this runs,
 * because it is read with !!.
 */
package com.syrirel.sdk

import android.util.Log
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.PurchaseItem
import kotlinx.coroutines.CoroutineScope

internal class BaseSdkCreatePurchaseVoidClosure(
    private val item: PurchaseItem,
    private val sdk: BaseSdk,
    private val listener: NListener.Billing?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val purchaseData = Optional.present(item.country)
        val purchaseVersion = Optional.present(item.iapVersion.toInt())
        val purchaseUserdata = Optional.present(item.rawData)


        val apiMutation =
            CreatePurchaseVoidedMutation(
                sdk.projectId,
                item.voidedId,
                item.orderId,
                item.receipt,
                item.signature,
                item.itemId,
                sdk.storeId,
                purchaseData,
                item.paymentId,
                item.currency,
                item.price.toDouble(),
                purchaseVersion,
                purchaseUserdata
            );

        try {
            sdk.apolloClient!!.mutation(apiMutation).toFlow().collect { response ->
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        var reason = response.errors!![0].message
                        // The error code is logged under the tag "error". A missing "code" key
                        // gives the text "null", and an error with no extension fields gives an
                        // empty code.
                        val code = response.errors!![0].nonStandardFields?.let { fields ->
                            fields["code"].toString().also { Log.d("error", it) }
                        } ?: ""

                        listener?.onBillingResult(code, reason)
                    }
                } else {
                    if (listener != null) {
                        // If a response has no errors and no createPurchaseVoided data, this line
                        // throws NullPointerException, and the ApolloException catch below does
                        // not handle it.
                        val data = response.data!!.createPurchaseVoided!!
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
