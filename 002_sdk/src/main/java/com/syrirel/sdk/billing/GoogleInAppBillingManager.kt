/*
 * Wraps the Play Billing client for one-time (INAPP) products: it connects, caches product
 * details, starts a purchase for one product ID, reports each completed purchase to the SDK
 * backend through BaseSdk, and consumes the purchase once the backend answers "0" or "405". A
 * single instance and the product-details cache arrayProduct live in the companion object, and
 * both the startup query and the purchase query overwrite that cache. After a successful
 * connection, fetchAllProductDetails queries the IDs stored in SharedPref, and then
 * checkAndConsumeUnconsumedPurchases reports purchases the store still holds. Results go to the
 * listener most recently passed to launchBillingFlow.
 */
package com.syrirel.sdk.billing

import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper
import android.app.Activity
import android.os.Handler
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.R
import com.syrirel.sdk.listener.NListener.Billing
import com.syrirel.sdk.model.PurchaseItem
import com.syrirel.sdk.util.SharedPref
import timber.log.Timber

/**
 * Registers itself as the PurchasesUpdatedListener of the client it builds, so every purchase
 * result arrives in onPurchasesUpdated.
 */
class GoogleInAppBillingManager private constructor(private var activity: Activity) : PurchasesUpdatedListener {

    /**
     * Assigned only in initializeBilling; launchBillingFlow and destroyBilling check isInitialized
     * before touching it.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Replaced on every launchBillingFlow call; startup reporting in
     * checkAndConsumeUnconsumedPurchases uses whatever listener is set at that moment, possibly
     * null.
     */
    private var listener: Billing? = null
    /**
     * Set true only when setup finishes OK; the delayed check in getInstance reads it to decide
     * whether to connect again, and onBillingServiceDisconnected leaves it unchanged.
     */
    var isInit = false
    /**
     * When true, onPurchasesUpdated reports through createPurchaseVoid tagged with voidedId; both
     * fields are set from outside the class.
     */
    var isVoid = false
    var voidedId: String = ""

    fun initializeBilling() {
        // Ends any earlier connection before the new client replaces the field, so repeated calls
        // do not leave an old client connected.
        destroyBilling()
        billingClient = GooglePlayBillingHelper.billingClientFactory(activity, this)

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isInit = true
                    // Product queries need a connected client, so the startup fetch runs only from
                    // the OK branch.
                    fetchAllProductDetails()
                } else {
                    isInit = false
                    // Only logged; isInit stays false so a later getInstance call retries the
                    // connection.
                    showToast("인앱 결제 초기화 실패: ${billingResult.debugMessage}")
                }
            }
            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * The purchase result is not returned here; it arrives later through onPurchasesUpdated and is
     * passed to the listener stored below.
     */
    fun launchBillingFlow(itemName: String, listener: Billing?) {
        this.listener = listener
        if (!::billingClient.isInitialized) initializeBilling()
        val item = Product.newBuilder()
        item.setProductId(itemName).setProductType(BillingClient.ProductType.INAPP)

        val productList: MutableList<Product> = ArrayList()
        productList.add(item.build())

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList).build()

        // On a non-OK response only a log line is written and the listener is not called.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                showToast(getBillingResponseMessage(billingResult.responseCode))
                return@queryProductDetailsAsync
            }
            // The shared cache now holds just this query's details, so getProductDetail can find
            // the bought item; entries loaded by fetchAllProductDetails are dropped.
            arrayProduct.clear()
            arrayProduct.addAll(productDetailsList)

            // The flow starts for each detail whose ID equals itemName; if none matches, nothing
            // happens and no listener call is made.
            for (productDetail in productDetailsList) {
                if (productDetail.productId == itemName) {
                    val productDetailsParamsList = listOf(
                        ProductDetailsParams.newBuilder().setProductDetails(productDetail).build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList).build()
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

    /**
     * 결제 상태 업데이트 및 알림 처리 (남은 구매를 소모하기 위해 사용)
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        try {
            // OK reports each purchase to the backend, USER_CANCELED reports "1", and any other
            // code is passed on as its number in text with the debug message.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // A null list ends processing without notifying the listener.
                    if (purchases == null) {
                        return;
                    }
                    for (purchase in purchases) {
                        // Purchases without product IDs are skipped; only the first ID is used,
                        // and its detail may be null if the cache lacks it.
                        if (purchase.products.size == 0) {
                            continue
                        }
                        val productId = purchase.products[0]
                        val productDetail = getProductDetail(productId)
                        val item = PurchaseItem(purchase, productDetail)
                        // The void path handles the first purchase with a product ID and returns,
                        // so later purchases in the same list are not reported.
                        if (isVoid) {
                            item.voidedId = voidedId
                            BaseSdk.getInstance(activity).createPurchaseVoid(
                                item,
                                object : Billing {
                                    override fun onBillingResult(code: String, data: String) {
                                        if (code == "0" || code == "405")    //code == "405" 이면 이미 처리된 구매내역입니다 
                                        {
                                            // Consuming only after the backend accepts leaves
                                            // rejected purchases owned, so the next successful
                                            // connection reports them again through
                                            // checkAndConsumeUnconsumedPurchases.
                                            handlePurchase(purchase)
                                        }
                                        // The listener hears every backend answer, whether or not
                                        // the purchase was consumed.
                                        listener?.onBillingResult(code, data)
                                    }
                                })
                            return
                        }
                        // Each purchase is reported separately, so one update can call the
                        // listener several times.
                        BaseSdk.getInstance(activity).createPurchase(item, object : Billing {
                            override fun onBillingResult(code: String, data: String) {
                                if (code == "0" || code == "405")    //code == "405" 이면 이미 처리된 구매내역입니다 
                                {
                                    handlePurchase(purchase)
                                }
                                listener?.onBillingResult(code, data)
                            }
                        })
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    listener?.onBillingResult("1", "USER_CANCELED")
                    showToast("결제가 취소되었습니다.")
                }

                else -> {
                    // For example ITEM_ALREADY_OWNED reaches the listener as "7" with the client's
                    // debug message.
                    listener?.onBillingResult(
                        billingResult.responseCode.toString(),
                        billingResult.debugMessage
                    )
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any exception thrown while reporting is turned into the ERROR code in text plus the
            // exception text.
            listener?.onBillingResult(BillingClient.BillingResponseCode.ERROR.toString(), exception.toString())
        }
    }

    fun destroyBilling() {
        if (::billingClient.isInitialized) billingClient.endConnection()
    }

    private fun showToast(message: String) {
        // Despite its name it only writes a debug log line under this tag; nothing is shown to the
        // user.
        Timber.tag("GoogleInAppBilling").d(message)
    }

    private fun getBillingResponseMessage(responseCode: Int): String {
        // Codes without a string resource here, such as OK, fall back to the fixed message in the
        // else branch.
        return when (responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> activity.getString(R.string.google_iap_unavailable)
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> activity.getString(R.string.google_iap_developer_error)
            BillingClient.BillingResponseCode.ERROR -> activity.getString(R.string.google_iap_error)
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> activity.getString(R.string.google_iap_feature_not_supported)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> activity.getString(R.string.google_iap_item_already_owned)
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> activity.getString(R.string.google_iap_item_not_owned)
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> activity.getString(R.string.google_iap_item_unavailable)
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> activity.getString(R.string.google_iap_service_disconnected)
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> activity.getString(R.string.google_iap_service_unavailable)
            BillingClient.BillingResponseCode.USER_CANCELED -> activity.getString(R.string.google_iap_user_canceled)
            else -> "알 수 없는 오류가 발생하였습니다."
        }
    }

    /**
     * Android 측 결제를 완료하여 남은 구매를 소모처리함.
     */
    private fun handlePurchase(purchase: Purchase) {
        // Consuming by purchase token lets the same one-time product be bought again.
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // A failed consume is only logged; the purchase stays owned and is found again by the
        // startup check.
        billingClient.consumeAsync(params) { billingResult, _ ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                showToast(getBillingResponseMessage(billingResult.responseCode))
            }
        }
    }

    /**
     * Google Play Console 에 등록된 상품 정보를 불러옴
     */
    private fun fetchAllProductDetails() {
        // A JSON array of product IDs; when the stored value is empty the method returns early, so
        // unconsumed purchases are not checked on this connection.
        val values = SharedPref.getInstance(activity).googleItems
        if (values.isEmpty()) {
            return
        }
        try {
            val gson = Gson()
            val listType1 = object : TypeToken<ArrayList<String?>?>() {}.type
            // Malformed JSON throws inside the try block, is caught below, and no query is sent.
            val itemIds = gson.fromJson<ArrayList<String>>(values, listType1)
            val productList = ArrayList<Product>()

            for (itemId in itemIds) {
                val product = Product.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .setProductId(itemId)
                    .build()
                productList.add(product)
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showToast(getBillingResponseMessage(billingResult.responseCode))
                    return@queryProductDetailsAsync
                }
                // Replaces the cache with every configured product, overwriting details left by
                // launchBillingFlow.
                arrayProduct.clear()
                arrayProduct.addAll(productDetailsList)
                // The purchase check runs only when at least one product detail came back, so
                // reporting can use the cached details.
                if(arrayProduct.size > 0) {
                    checkAndConsumeUnconsumedPurchases()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Asks the store for INAPP purchases it still holds and reports each through createPurchase,
     * never the void path, consuming it when the backend answers "0" or "405".
     */
    private fun checkAndConsumeUnconsumedPurchases() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchasesList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchasesList) {
                    if (purchase.products.size == 0) {
                        continue
                    }
                    val productId = purchase.products[0]
                    val productDetail = getProductDetail(productId)
                    val item = PurchaseItem(purchase, productDetail)
                    BaseSdk.getInstance(activity).createPurchase(
                        item,
                        object : Billing {
                            override fun onBillingResult(code: String, message: String) {
                                if (code == "0" || code == "405")  //code == "405" 이면 이미 처리된 구매내역입니다 
                                {
                                    handlePurchase(purchase)
                                }
                                listener?.onBillingResult(code, message)
                            }
                        })
                }
            }
        }
    }

    /**
     * Linear search of the shared cache; returns the first match or null, for example when
     * launchBillingFlow replaced the cache with another product.
     */
    private fun getProductDetail(itemName: String): ProductDetails? {
        for (productDetail in arrayProduct) {
            if (productDetail.productId == itemName) {
                return productDetail
            }
        }
        return null
    }

    companion object {
        @Volatile
        private var instance: GoogleInAppBillingManager? = null
        /**
         * Shared across calls and written from both query callbacks; each write clears it before
         * adding.
         */
        private val arrayProduct = ArrayList<ProductDetails>()

        /**
         * Returns the one instance, pointing it at the latest activity so later string lookups and
         * billing flows use it. Each call posts its own check on the main looper 1000 ms later
         * that connects only if isInit is still false, so a newly created instance is not
         * connected before that delay passes.
         */
        fun getInstance(activity: Activity): GoogleInAppBillingManager {
            if (instance == null) {
                instance = GoogleInAppBillingManager(activity)
            }
            instance!!.activity = activity
            Handler(activity.mainLooper).postDelayed({
                if (!instance!!.isInit) {
                    instance!!.initializeBilling()
                }
            }, 1000)
            return instance!!
        }
    }
}
