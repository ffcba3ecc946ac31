/*
 * Calls OneStore synchronously and answers each callback before returning. Only one purchase is
 * held for consuming: purchaseItem and the startup query each overwrite lastPurchase, and
 * consumeLastProduct consumes whichever was stored last, then clears it. Every purchase map comes
 * from toMap, which looks up the product's price and currency itself.
 */
package com.syrirel.adapter.billing.onestore

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.syrirel.stubs.onestore.OneStore
import com.syrirel.stubs.onestore.PurchaseData

/**
 * ONE store billing for OneStoreBillingProvider: products, purchase and consume.
 * Purchases are handed back as maps (keys of com.syrirel.sdk.model.Purchase) for the provider to record;
 * onPurchaseSuccess gets the unconsumed ones found at start. The last purchase is consumed once recorded.
 */
class OneStoreBillingHelper(
    private val activity: Activity,
    private val productIds: List<String>,
    private val publicKey: String,
    private val playerId: String?,
    private val onPurchaseSuccess: (MutableMap<String, Any?>?, Exception?) -> Unit
) {
    private var lastPurchase: PurchaseData? = null

    init {
        // after the provider holds this helper
        Handler(Looper.getMainLooper()).post {
            // Each purchase found at start is stored and delivered in turn, so after the loop only
            // the last one is left for consumeLastProduct.
            OneStore.queryPurchases().forEach { lastPurchase = it; onPurchaseSuccess(toMap(it), null) }
        }
    }

    fun purchaseItem(productId: String, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        // A null player id is sent as an empty string.
        val (code, purchase) = OneStore.purchase(activity.packageName, productId, playerId ?: "")
        // A user cancel becomes "USER_CANCELED", matching the Google Play helper. Any other
        // missing purchase reports the response code.
        if (purchase == null) return callback(null, Exception(if (code == OneStore.RESULT_USER_CANCELED) "USER_CANCELED" else "ONE store response code $code"))
        lastPurchase = purchase
        callback(toMap(purchase), null)
    }

    fun getProductItems(productIds: List<String>, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        // Products are keyed by id in the order the details come back. productPrice joins price
        // and currency code with a space, for example "1200 KRW".
        val products = linkedMapOf<String, Any?>()
        for (detail in OneStore.queryProductDetails(productIds)) {
            products[detail.productId] = mapOf(
                "productId" to detail.productId,
                "name" to detail.title,
                "price" to detail.price,
                "productPrice" to "${detail.price} ${detail.priceCurrencyCode}",
                "currency" to detail.priceCurrencyCode,
                "productType" to detail.type
            )
        }
        callback(products, null)
    }

    fun consumeLastProduct() {
        // Nothing is consumed when no purchase is stored, and the field is cleared either way.
        lastPurchase?.let { OneStore.consume(it.purchaseToken) }
        lastPurchase = null
    }

    private fun toMap(purchase: PurchaseData): MutableMap<String, Any?> {
        // Details are fetched again for each purchase. When the product is not found, price and
        // currency are null.
        val detail = OneStore.queryProductDetails(listOf(purchase.productId)).firstOrNull()
        return mutableMapOf(
            "storeId" to "one",
            "productId" to purchase.productId,
            "orderId" to purchase.orderId,
            "paymentId" to purchase.purchaseToken,
            "billingKey" to "",
            "signature" to purchase.signature,
            "originalJson" to purchase.originalJson,
            "developerPayload" to purchase.developerPayload,
            "packageName" to purchase.packageName,
            "purchaseTime" to purchase.purchaseTime.toString(),
            "quantity" to "1",
            "price" to detail?.price,
            "currency" to detail?.priceCurrencyCode,
            "authCode" to "",
            "iapVersion" to "21"
        )
    }
}
