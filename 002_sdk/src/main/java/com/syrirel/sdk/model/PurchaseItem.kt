/*
 * Copies a Google Play Billing purchase, and its product details when given, into flat string
 * fields at construction. The purchase's original JSON fills both receipt and rawData.
 */
package com.syrirel.sdk.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

data class PurchaseItem(val item:Purchase, val product: ProductDetails?) {
    var orderId = ""
    var receipt = ""
    var signature = ""
    var itemId = ""
    var paymentId = ""
    var currency = ""
    /**
     * When product details exist, this holds priceAmountMicros as text, so a price of 1.99 becomes
     * "1990000".
     */
    var price = "0"
    var country = ""
    var iapVersion = ""
    var voidedId = ""
    var rawData = ""

    init {
        // An exception here stops the copying, so fields after the failing step keep their
        // defaults.
        try {
            this.orderId = item.orderId.toString()
            this.signature = item.signature
            this.iapVersion = "6"
            this.receipt = item.originalJson
            this.rawData = item.originalJson
            this.product?.let {
                this.itemId = it.productId //productID
                this.currency = it.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                this.price = it.oneTimePurchaseOfferDetails?.priceAmountMicros.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
