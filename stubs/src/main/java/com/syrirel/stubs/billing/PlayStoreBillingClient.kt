// Stand-in for the Google Play Store billing service behind BillingClient: an in-memory catalogue; purchases are unpaid (USER_CANCELED) unless setNextPurchasePaid(true).
package com.syrirel.stubs.billing

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONObject

class PlayStoreBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {

    private var state = ConnectionState.DISCONNECTED

    /**
     * Connects at once and reports OK on the calling thread every time, unlike Play Billing, which
     * binds to the Play Store service and can report BILLING_UNAVAILABLE or SERVICE_DISCONNECTED.
     */
    override fun startConnection(stateListener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK))
    }

    override fun isReady(): Boolean = state == ConnectionState.CONNECTED

    override fun getConnectionState(): Int = state

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, detailsListener: ProductDetailsResponseListener) {
        if (!isReady) return detailsListener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
        // zza() is the requested product list, each product's zza() its id (billing 6.0.1)
        val ids = params.zza().map { (it as QueryProductDetailsParams.Product).zza() }
        val found = synchronized(catalogue) { ids.mapNotNull { catalogue[it] } }
        detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), found)
    }

    /**
     * No purchase screen opens: the one-shot paid flag chooses USER_CANCELED or a purchase, and
     * the listener hears it before this returns, whereas Play Billing reports after the user
     * answers the screen.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        // zzh() is the ProductDetailsParams list, each one's zza() its ProductDetails (billing 6.0.1)
        val details = params.zzh().firstOrNull()?.let { (it as BillingFlowParams.ProductDetailsParams).zza() }
        val productId = details?.productId ?: return result(BillingResponseCode.DEVELOPER_ERROR)
        val paid: Boolean
        synchronized(catalogue) {
            if (!catalogue.containsKey(productId)) return result(BillingResponseCode.ITEM_UNAVAILABLE)
            if (owned.any { it.products.contains(productId) }) {
                listener.onPurchasesUpdated(result(BillingResponseCode.ITEM_ALREADY_OWNED), null)
                return result(BillingResponseCode.OK)
            }
            paid = nextPurchasePaid
            nextPurchasePaid = false
        }
        if (!paid) {
            listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null)
            return result(BillingResponseCode.OK)
        }
        val purchase = newPurchase(activity.packageName, productId)
        synchronized(catalogue) { owned.add(purchase) }
        listener.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase))
        return result(BillingResponseCode.OK)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, purchasesListener: PurchasesResponseListener) {
        if (!isReady) return purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), emptyList())
        // Returns every owned purchase whatever product type the params ask for, unlike Play
        // Billing, which filters by type.
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), ownedPurchases())
    }

    /**
     * Answers even while not connected, as acknowledgePurchase does too, unlike Play Billing,
     * which gives SERVICE_DISCONNECTED.
     */
    override fun consumeAsync(params: ConsumeParams, consumeListener: ConsumeResponseListener) {
        val removed = synchronized(catalogue) { owned.removeAll { it.purchaseToken == params.purchaseToken } }
        consumeListener.onConsumeResponse(result(if (removed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    /**
     * The stored purchase stays unacknowledged, so later queries still show isAcknowledged false,
     * unlike Play Billing.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, ackListener: AcknowledgePurchaseResponseListener) {
        val known = synchronized(catalogue) { owned.any { it.purchaseToken == params.purchaseToken } }
        ackListener.onAcknowledgePurchaseResponse(result(if (known) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    // Not used by the SDK: the stand-in store does not offer these
    override fun isFeatureSupported(feature: String): BillingResult = result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, messageListener: InAppMessageResponseListener): BillingResult =
        result(BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, historyListener: PurchaseHistoryResponseListener) =
        historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    override fun queryPurchaseHistoryAsync(skuType: String, historyListener: PurchaseHistoryResponseListener) =
        historyListener.onPurchaseHistoryResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    override fun queryPurchasesAsync(skuType: String, purchasesListener: PurchasesResponseListener) =
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), emptyList())

    override fun querySkuDetailsAsync(params: SkuDetailsParams, skuListener: SkuDetailsResponseListener) =
        skuListener.onSkuDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    companion object {
        private val catalogue = LinkedHashMap<String, ProductDetails>()
        private val owned = mutableListOf<Purchase>()
        private var nextPurchasePaid = false
        private var orderCount = 0

        /** Lists a one-time (inapp) product; price in micros, e.g. 1_200_000_000 with "KRW", formatted "₩1,200". */
        @JvmStatic
        fun addProduct(productId: String, name: String, priceMicros: Long, currency: String, formattedPrice: String, description: String = "") {
            val json = JSONObject()
                .put("productId", productId).put("type", ProductType.INAPP)
                .put("title", name).put("name", name).put("description", description)
                .put("oneTimePurchaseOfferDetails", JSONObject()
                    .put("priceAmountMicros", priceMicros).put("priceCurrencyCode", currency)
                    .put("formattedPrice", formattedPrice).put("offerIdToken", "offer-$productId"))
            // ProductDetails(String) is package-private in the billing library
            val ctor = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            synchronized(catalogue) { catalogue[productId] = ctor.newInstance(json.toString()) }
        }

        /** The next launchBillingFlow is paid (true) or cancelled by the user (false, the default); it applies once. */
        @JvmStatic
        fun setNextPurchasePaid(paid: Boolean) {
            synchronized(catalogue) { nextPurchasePaid = paid }
        }

        /** Purchases bought and not yet consumed. */
        @JvmStatic
        fun ownedPurchases(): List<Purchase> = synchronized(catalogue) { owned.toList() }

        /** Empties the catalogue and the owned purchases. */
        @JvmStatic
        fun reset() {
            synchronized(catalogue) {
                catalogue.clear(); owned.clear(); nextPurchasePaid = false
            }
        }

        private fun newPurchase(packageName: String, productId: String): Purchase {
            val orderId = synchronized(catalogue) { "GPA.STANDIN-%04d".format(++orderCount) }
            val json = JSONObject()
                .put("orderId", orderId).put("packageName", packageName).put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-$orderId").put("quantity", 1).put("acknowledged", false)
            // The signature is empty, so there is no Play signature to verify, unlike real
            // purchases.
            return Purchase(json.toString(), "")
        }

        private fun result(code: Int, message: String = ""): BillingResult =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()
    }
}
