// Stand-in for the ONE store IAP service behind OneStoreBillingHelper: an in-memory catalogue; purchases are cancelled unless setNextPurchasePaid(true).
package com.syrirel.stubs.onestore

data class ProductDetail(val productId: String, val title: String, val price: String, val priceCurrencyCode: String, val type: String = "inapp")

data class PurchaseData(
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseTime: Long,
    val purchaseId: String,
    val purchaseToken: String,
    val developerPayload: String,
    val originalJson: String,
    val signature: String
)

object OneStore {
    // ONE store IAP response codes
    const val RESULT_OK = 0
    const val RESULT_USER_CANCELED = 1
    const val RESULT_ITEM_UNAVAILABLE = 4
    const val RESULT_ITEM_ALREADY_OWNED = 7
    const val RESULT_ITEM_NOT_OWNED = 8

    private val catalogue = LinkedHashMap<String, ProductDetail>()
    private val owned = mutableListOf<PurchaseData>()
    private var nextPurchasePaid = false
    private var count = 0

    /** Lists a managed (inapp) product; price in the currency's units, e.g. ("gem", "Gems", "1200", "KRW"). */
    @JvmStatic
    fun addProduct(productId: String, title: String, price: String, currency: String) =
        synchronized(this) { catalogue[productId] = ProductDetail(productId, title, price, currency) }

    /** The next purchase is paid (true) or cancelled by the user (false, the default); it applies once. */
    @JvmStatic
    fun setNextPurchasePaid(paid: Boolean) = synchronized(this) { nextPurchasePaid = paid }

    @JvmStatic
    fun reset() = synchronized(this) { catalogue.clear(); owned.clear(); nextPurchasePaid = false }

    fun queryProductDetails(productIds: List<String>): List<ProductDetail> = synchronized(this) { productIds.mapNotNull { catalogue[it] } }

    /** Purchases bought and not yet consumed. */
    fun queryPurchases(): List<PurchaseData> = synchronized(this) { owned.toList() }

    fun purchase(packageName: String, productId: String, developerPayload: String): Pair<Int, PurchaseData?> = synchronized(this) {
        if (!catalogue.containsKey(productId)) return RESULT_ITEM_UNAVAILABLE to null
        if (owned.any { it.productId == productId }) return RESULT_ITEM_ALREADY_OWNED to null
        val paid = nextPurchasePaid
        nextPurchasePaid = false
        if (!paid) return RESULT_USER_CANCELED to null
        val orderId = "ONESTORE-STANDIN-%04d".format(++count)
        val time = System.currentTimeMillis()
        val json = """{"orderId":"$orderId","packageName":"$packageName","productId":"$productId","purchaseTime":$time,"purchaseToken":"token-$orderId","developerPayload":"$developerPayload"}"""
        val data = PurchaseData(orderId, packageName, productId, time, "purchase-$orderId", "token-$orderId", developerPayload, json, "")
        owned.add(data)
        RESULT_OK to data
    }

    fun consume(purchaseToken: String): Int = synchronized(this) {
        if (owned.removeAll { it.purchaseToken == purchaseToken }) RESULT_OK else RESULT_ITEM_NOT_OWNED
    }
}
