/*
 * Calls GalaxyStore synchronously and answers each callback before returning. The owned-list and
 * detail lookups always report IAP_ERROR_NONE. purchaseItem turns a missing purchase into an
 * Exception built from the store error. handlePurchase consumes by purchase id so the item can be
 * bought again.
 */
package com.syrirel.adapter.billing.galaxy

import android.app.Activity
import com.syrirel.stubs.galaxy.ErrorVo
import com.syrirel.stubs.galaxy.GalaxyStore
import com.syrirel.stubs.galaxy.ProductVo
import com.syrirel.stubs.galaxy.PurchaseVo

/**
 * Galaxy Store (Samsung IAP) billing for GalaxyBillingProvider: owned items, product details,
 * payment and consume. Purchases are handed back as maps (keys of com.syrirel.sdk.model.Purchase).
 */
class GalaxyBillingHelper(private val activity: Activity) {

    fun getOwnedList(productType: String, callback: (ErrorVo, List<PurchaseVo>) -> Unit) {
        callback(ErrorVo(GalaxyStore.IAP_ERROR_NONE, ""), GalaxyStore.getOwnedList(productType))
    }

    /** productIds: comma-separated item ids (a list's "[a, b]" text is accepted too). */
    fun getProductsDetails(productIds: String, callback: (ErrorVo, List<ProductVo>) -> Unit) {
        // Strips brackets and spaces, splits on commas and drops blanks. For example, "[a, b]"
        // gives [a, b], "a,,b" gives [a, b], and a blank string gives an empty list.
        val ids = productIds.trim('[', ']', ' ').split(',').map { it.trim() }.filter { it.isNotEmpty() }
        callback(ErrorVo(GalaxyStore.IAP_ERROR_NONE, ""), GalaxyStore.getProductsDetails(ids))
    }

    fun purchaseItem(productId: String, passThroughParam: String, callback: (MutableMap<String, Any>?, Exception?) -> Unit) {
        val (error, purchase) = GalaxyStore.startPayment(productId, passThroughParam)
        // Without a purchase, the message is the store's error string, or a generic text with the
        // error code when that string is empty. The method then returns without building a map.
        if (purchase == null) return callback(null, Exception(error.errorString.ifEmpty { "Galaxy Store error ${error.errorCode}" }))
        // Fields this store does not supply are filled with empty strings and quantity is fixed at
        // "1". The pass-through param comes back as developerPayload.
        callback(mutableMapOf(
            "storeId" to "galaxy",
            "paymentId" to purchase.paymentId,
            "iapVersion" to "6.1.0",
            "productId" to purchase.itemId,
            "billingKey" to "",
            "signature" to "",
            "originalJson" to purchase.jsonString,
            "orderId" to "",
            "developerPayload" to passThroughParam,
            "packageName" to activity.packageName,
            "isAcknowledged" to "",
            "isConsumable" to purchase.isConsumable,
            "purchaseId" to purchase.purchaseId,
            "purchaseState" to "",
            "purchaseTime" to purchase.purchaseDate,
            "price" to purchase.itemPriceString,
            "currency" to purchase.currencyUnit,
            "type" to purchase.type,
            "quantity" to "1",
            "recurringState" to ""
        ), null)
    }

    /** Consumes the purchase so the item can be bought again. */
    fun handlePurchase(purchaseId: String, callback: ((ErrorVo) -> Unit)?) {
        // The consume result goes only to the optional callback and is dropped when that callback
        // is null.
        val error = GalaxyStore.consumePurchasedItem(purchaseId)
        callback?.invoke(error)
    }
}
