package com.syrirel.adapter.billing.android

import android.app.Activity
import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper

/**
 * Android (Google Play) billing for AndroidBillingProvider, on the same BillingClient path as
 * GooglePlayBillingHelper; remembers the last purchased product so it can be consumed once recorded.
 */
class AndroidBillingHelper(
    activity: Activity,
    onPurchase: (MutableMap<String, Any?>?, Exception?) -> Unit
) {
    private val helper = GooglePlayBillingHelper(activity, emptyList()) { purchase, error ->
        purchase?.let { lastProductId = it["productId"].toString() }
        onPurchase(purchase, error)
    }
    private var lastProductId: String? = null

    fun purchaseItem(productId: String, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        helper.purchaseItem(productId) { purchase, error ->
            if (purchase != null) lastProductId = productId
            callback(purchase, error)
        }
    }

    fun getProductItems(productIds: List<String>, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        helper.getProductItems(productIds, callback)
    }

    fun consumeLastProduct() {
        lastProductId?.let { helper.consumeProduct(it) }
        lastProductId = null
    }
}
