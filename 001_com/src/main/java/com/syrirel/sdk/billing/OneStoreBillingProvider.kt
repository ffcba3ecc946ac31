/*
 * Connects the OneStore adapter's OneStoreBillingHelper to BillingInterface. Construction checks
 * that the adapter class is on the classpath. When the integration config enables OneStore and
 * supplies a non-empty server key, it builds the helper through initialize(). Every operation
 * except isInitialized returns early when the class is missing, and all except initialize also
 * return when the helper is null, without calling any callback. A purchase goes from the helper's
 * purchaseItem into createPurchase, which fills authCode, records the purchase through Mutation
 * and consumes the helper's last product on success.
 */
package com.syrirel.sdk.billing

import android.app.Activity
import android.util.Log
import com.syrirel.adapter.billing.onestore.OneStoreBillingHelper
import com.syrirel.sdk.Constant
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.utils.SecurePrefsUtils
import com.syrirel.sdk.utils.Utils

class OneStoreBillingProvider internal constructor(
    private val activity: Activity,
    private val productIds: List<String>,
    private val sandbox: Boolean?,
) :
    BillingInterface {
    val TAG = "OneStoreBillingProvider"
    /**
     * Stays null until initialize() builds it, and the guard at the top of each operation checks
     * it.
     */
    var oneStoreBillingHelper: OneStoreBillingHelper? = null
    private var publicKey: String = ""
    /**
     * Assigned only in the init block.
     */
    private var isClassFound: Boolean = false

    init {
        if (!Utils.hasClass("com.syrirel.adapter.billing.onestore.OneStoreBillingHelper")) {
            Core.showToast("The OneStore Billing library does not exist.")
            Log.e(TAG, "The OneStore Play Billing library does not exist.")
            isClassFound = false
        } else {
            isClassFound = true
            // toBoolean gives true only for the text "true", ignoring case, so any other config
            // value disables OneStore.
            if (CoreManager.getIntegrationConfigValue("one", "store", "enabled").toBoolean()) {
                publicKey = CoreManager.getIntegrationConfigValue("one", "store", "server_key").toString()
                // The server key is handed to the helper as its public key, so initialization is
                // skipped while the key is empty.
                if(publicKey.isNotEmpty()) {
                    initialize()
                }else{
                    Core.showToast("OneStore: The ServerKey is Empty")
                }

            } else {
                Core.showToast("The OneStore Billing is diabled")
            }
        }
    }

    private var isInit = false
    override fun isInitialized(): Boolean {
        return isInit
    }

    override fun initialize() {
        if (!isClassFound) {
            return;
        }
        // isInit is set before the helper is built, so a repeated call returns here instead of
        // creating a second helper.
        if (isInit) return
        isInit = true
        oneStoreBillingHelper =
            OneStoreBillingHelper(activity, productIds, publicKey, CoreManager.getPlayerId(),
                onPurchaseSuccess = { purchase, err ->
                    purchase?.let {
                        createPurchase(purchase) { success, error ->
                            error?.let {
                                Log.e(TAG, error?.message.toString())
                            }
                            if (success) {
                                Log.d(TAG, "success")
                            } else {
                                Log.e(TAG, "error")
                            }
                        }
                    }
                })
    }

    override fun restorePurchases() {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;
    }

    /**
     * Returns without calling callback when the class or the helper is missing.
     */
    fun createPurchase(purchase: MutableMap<String, Any?>, callback: (Boolean, CoreException?) -> Unit) {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;
        try {
            // Falls back to the last stored purchase code when none was supplied
            if(purchase["authCode"].toString().isEmpty()) {
                // Only an empty string reaches this line: a missing or null authCode becomes the
                // text "null" through toString and is kept.
                purchase["authCode"] = SecurePrefsUtils.getFromPrefs(activity, Constant.LASTEST_PURCHASE_CODE.value)
            }
            // A null result from createPurchaseFromMap throws NullPointerException at !!, which
            // the CoreException catch below does not handle.
            Mutation().createPurchase(Utils.createPurchaseFromMap(purchase)!!) { success, error ->

                if (success) {
                    oneStoreBillingHelper?.consumeLastProduct()
                    callback(true, null)
                } else {
                    // Every failure carries a non-null CoreException with code 6006, and
                    // purchaseItem relies on this.
                    callback(false, CoreException(error?.message, 6006))
                }
            }
        } catch (e: CoreException) {
            callback(false, e)
        }
    }

    override fun purchaseItem(productId: String, authCode: String, metadata: String?, options: String?, callback: (Map<String, Any?>?, CoreException?) -> Unit) {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;
        // The caller's metadata, options and authCode are written into the helper's purchase map
        // so that createPurchase sends them, and an empty authCode falls back to the stored
        // purchase code.
        oneStoreBillingHelper?.purchaseItem(productId) { purchase, error ->
            if (purchase != null) {
                purchase["metadata"] = metadata
                purchase["options"] = options
                purchase["authCode"] = authCode

                createPurchase(purchase) { success, error ->
                    if (error !== null) {
                        callback(null, error)
                    } else {
                        oneStoreBillingHelper?.consumeLastProduct()
                        callback(purchase, null)
                    }
                }
            } else {
                // When the helper returns neither a purchase nor an error, callback is not called.
                if (error !== null) {
                    callback(
                        null,
                        CoreException(error.message, 7003)
                    )
                }
            }
        }
    }

    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;
        // Example: the entry "gem_10" to {"name": "Gems", "price": "1.99", "currency": "KRW"}
        // becomes Product(id = "gem_10", name = "Gems", price = 1.99f, currency = "KRW"), and
        // entries whose value is not a Map are skipped.
        oneStoreBillingHelper?.getProductItems(productIds) { products, error ->
            if (error !== null) {
                callback(null, CoreException(error?.message, 7003))
            } else {
                var productLists = arrayListOf<Product>()
                products?.forEach {
                    val productId = it.key
                    val productValue = it.value
                    if (productValue is Map<*, *>) {
                        val price: String? = productValue["price"] as? String
                        val productName: String? = productValue["name"] as? String
                        val currency: String? = productValue["currency"] as? String
                        val productIdUnder: String? = productValue["productId"] as? String
                        val productType: String? = productValue["productType"] as? String
                        val ProductPrice: String? = productValue["productPrice"] as? String
                        // price?.toFloat() throws NumberFormatException for non-numeric text,
                        // while a missing price stays null.
                        productLists.add(
                            Product(
                                id = productId,
                                name = productName,
                                price = price?.toFloat(),
                                currency = currency,
                            )
                        )
                    }
                }
                callback(productLists, null)

            }
        }
    }

    /**
     * Apart from the two guards, this method and the subscription methods below have empty bodies,
     * so calls have no effect.
     */
    override fun consumeProduct() {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;

    }

    override fun getSubscriptionProducts() {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;

    }

    override fun getSubscriptionProduct(productId: String) {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;

    }

    override fun subscribeProduct(productId: String) {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;

    }

    override fun unsubscribeProduct(productId: String) {
        if (!isClassFound) {
            return;
        }
        if(oneStoreBillingHelper == null) return;

    }
}
