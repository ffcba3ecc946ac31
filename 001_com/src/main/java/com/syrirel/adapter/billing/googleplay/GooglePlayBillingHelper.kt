/*
 * Drives one BillingClient, and every public call first waits in whenReady until the client is
 * connected. Product details are cached by id so delivered purchases can carry a price. Each
 * delivered purchase is kept by product id until consumeProduct consumes it. onPurchasesUpdated
 * routes results to a waiting purchaseItem caller, or otherwise to onPurchase, which also gets
 * purchases still owned at start.
 */
package com.syrirel.adapter.billing.googleplay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Google Play Billing (BillingClient) for GooglePlayBillingProvider: products, purchase flow and consume.
 * Purchases are handed back as maps (keys of com.syrirel.sdk.model.Purchase) for the provider to record.
 * onPurchase gets purchases that arrive outside a purchaseItem call (e.g. unconsumed ones found at start).
 */
class GooglePlayBillingHelper(
    private val activity: Activity,
    private val productIds: List<String>,
    private val onPurchase: (MutableMap<String, Any?>?, Exception?) -> Unit
) : PurchasesUpdatedListener {

    private val TAG = "GooglePlayBillingHelper"
    private val billingClient: BillingClient = billingClientFactory(activity, this)
    /**
     * Written by successful queryProductDetails calls and read by deliver, both inside
     * synchronized blocks.
     */
    private val productDetails = mutableMapOf<String, ProductDetails>()
    /**
     * Purchases delivered but not yet consumed, keyed by their first product id. A later purchase
     * of the same product replaces the earlier entry.
     */
    private val unconsumed = mutableMapOf<String, Purchase>()
    /**
     * Only one purchase flow is tracked, so a second purchaseItem before the first result replaces
     * this callback.
     */
    private var purchaseCallback: ((MutableMap<String, Any?>?, Exception?) -> Unit)? = null

    /**
     * Connection failures for this startup query are only logged, since no caller waits on it.
     */
    init {
        // after the provider holds this helper
        Handler(Looper.getMainLooper()).post { whenReady({ queryUnconsumedPurchases() }) }
    }

    private fun whenReady(action: () -> Unit, onError: (Exception) -> Unit = { Log.e(TAG, it.message.toString()) }) {
        // A connected client runs the action at once. Otherwise a connection is started, and the
        // action runs only on an OK setup result; any other result goes to onError as a billing
        // exception.
        if (billingClient.isReady) return action()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) action()
                else onError(billingException(billingResult))
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun queryUnconsumedPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // Only INAPP purchases in the PURCHASED state are delivered, and a failed query is ignored
        // silently.
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) deliver(purchase, onPurchase)
            }
        }
    }

    fun getProductItems(callback: (Map<String, Any?>?, Exception?) -> Unit) = getProductItems(productIds, callback)

    fun getProductItems(ids: List<String>, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        // An empty id list is answered at once with an empty map, without touching the connection.
        if (ids.isEmpty()) return callback(emptyMap(), null)
        whenReady({
            queryProductDetails(ids) { details, error ->
                if (error != null) return@queryProductDetails callback(null, error)
                val products = linkedMapOf<String, Any?>()
                for (detail in details) {
                    val offer = detail.oneTimePurchaseOfferDetails
                    // Price is the micros amount divided by one million, as text, so 1990000
                    // micros gives "1.99". Products without a one-time offer get a null price,
                    // productPrice and currency.
                    products[detail.productId] = mapOf(
                        "productId" to detail.productId,
                        "name" to detail.name,
                        "description" to detail.description,
                        "price" to offer?.let { (it.priceAmountMicros / 1_000_000.0).toString() },
                        "productPrice" to offer?.formattedPrice,
                        "currency" to offer?.priceCurrencyCode,
                        "productType" to detail.productType
                    )
                }
                callback(products, null)
            }
        }, { callback(null, it) })
    }

    private fun queryProductDetails(ids: List<String>, callback: (List<ProductDetails>, Exception?) -> Unit) {
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, details ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                callback(emptyList(), billingException(billingResult))
            } else {
                // Refreshing the cache here lets deliver attach price and currency for these ids
                // later.
                synchronized(productDetails) { details.forEach { productDetails[it.productId] = it } }
                callback(details, null)
            }
        }
    }

    fun purchaseItem(productId: String, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        whenReady({
            queryProductDetails(listOf(productId)) { details, error ->
                val detail = details.firstOrNull { it.productId == productId }
                // A query error and an id the store did not return both fail the call. The error
                // is preferred; otherwise the message is "Item unavailable" with the id.
                if (error != null || detail == null) {
                    return@queryProductDetails callback(null, error ?: Exception("Item unavailable: $productId"))
                }
                val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                    listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(detail).build())
                ).build()
                purchaseCallback = callback
                val result = billingClient.launchBillingFlow(activity, params)
                // A failed launch clears and answers the stored callback here, but only while it
                // is still this call's callback. If onPurchasesUpdated already took it, the caller
                // is not answered twice.
                if (result.responseCode != BillingClient.BillingResponseCode.OK && purchaseCallback === callback) {
                    purchaseCallback = null
                    callback(null, billingException(result))
                }
            }
        }, { callback(null, it) })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The waiting purchaseItem callback is taken and cleared first. With none waiting, results
        // go to onPurchase.
        val callback = purchaseCallback ?: onPurchase
        purchaseCallback = null
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return callback(null, billingException(billingResult))
        }
        val paid = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // An OK result with nothing in the PURCHASED state is reported as pending. Otherwise each
        // paid purchase goes to the same callback, which can therefore be called more than once.
        if (paid.isEmpty()) return callback(null, Exception("The purchase is pending"))
        paid.forEach { deliver(it, callback) }
    }

    private fun deliver(purchase: Purchase, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        // A purchase without a product id is dropped without any callback. Otherwise it is
        // remembered for consumeProduct before its map is built.
        val productId = purchase.products.firstOrNull() ?: return
        synchronized(unconsumed) { unconsumed[productId] = purchase }
        // Price and currency are null when this product's details were never queried, as for
        // purchases found at start before any product query.
        val offer = synchronized(productDetails) { productDetails[productId] }?.oneTimePurchaseOfferDetails
        callback(mutableMapOf(
            "storeId" to "google",
            "productId" to productId,
            "orderId" to purchase.orderId,
            "paymentId" to purchase.purchaseToken,
            "billingKey" to "",
            "signature" to purchase.signature,
            "originalJson" to purchase.originalJson,
            "developerPayload" to purchase.developerPayload,
            "packageName" to purchase.packageName,
            "isAcknowledged" to purchase.isAcknowledged.toString(),
            "purchaseState" to purchase.purchaseState.toString(),
            "purchaseTime" to purchase.purchaseTime.toString(),
            "quantity" to purchase.quantity.toString(),
            "recurringState" to purchase.isAutoRenewing.toString(),
            "price" to offer?.let { (it.priceAmountMicros / 1_000_000.0).toString() },
            "currency" to offer?.priceCurrencyCode,
            "iapVersion" to "6"
        ), null)
    }

    /** Consumes the purchase of productId once it is recorded, so it can be bought again. */
    fun consumeProduct(productId: String) {
        // The entry is removed before consuming, so a second call for the same product does
        // nothing. A consume failure is only logged, and the purchase is not put back.
        val purchase = synchronized(unconsumed) { unconsumed.remove(productId) } ?: return
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(params) { billingResult, _ ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "consume failed: ${billingResult.responseCode} ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * A user cancel maps to the fixed message "USER_CANCELED". Other results use the debug
     * message, or the response code when that message is empty.
     */
    private fun billingException(result: BillingResult) = Exception(
        if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) "USER_CANCELED"
        else result.debugMessage.ifEmpty { "Billing response code ${result.responseCode}" }
    )

    companion object {
        /** Builds the BillingClient; tests may hand in a stand-in store client. */
        @JvmStatic
        var billingClientFactory: (Context, PurchasesUpdatedListener) -> BillingClient = { context, listener ->
            BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
        }
    }
}
