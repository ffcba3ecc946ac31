package com.syrirel.adapter.billing.onestore

import android.app.Activity

/**
 * ONE store billing for OneStoreBillingProvider. The ONE store IAP SDK is not part of this build,
 * so the store is unavailable: every request is answered with an error and nothing is bought.
 */
class OneStoreBillingHelper(
    private val activity: Activity,
    private val productIds: List<String>,
    private val publicKey: String,
    private val playerId: String?,
    private val onPurchaseSuccess: (MutableMap<String, Any?>?, Exception?) -> Unit
) {
    private val unavailable get() = Exception("ONE store billing is not available")

    fun purchaseItem(productId: String, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        callback(null, unavailable)
    }

    fun getProductItems(productIds: List<String>, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        callback(null, unavailable)
    }

    // nothing is ever bought, so nothing is left to consume
    fun consumeLastProduct() {}
}
