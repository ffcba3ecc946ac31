/*
 * Connects an Android billing helper to the SDK's BillingInterface. Construction checks with
 * Utils.hasClass that the helper class exists and reads the googleplay store enabled config value;
 * initialize builds the helper only when both hold, and the public operations return early
 * otherwise. A purchase map from the helper gets metadata, options and authCode added, is
 * converted with Utils.createPurchaseFromMap and sent through Mutation.createPurchase, and the
 * helper's last product is consumed after success. Purchases reported through the helper's
 * constructor callback first get an auth code from Mutation.checkPurchase.
 */
package com.syrirel.sdk.billing

import android.app.Activity
import android.util.Log

import com.syrirel.adapter.billing.android.AndroidBillingHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.utils.Utils

class AndroidBillingProvider(
    private val activity: Activity,
    private val productIds: List<String>,
    private val sandbox: Boolean,
) :
    BillingInterface {
    /**
     * Assigned only in initialize, so the other members test isInitialized before touching it,
     * because initialize is skipped when the class is missing or billing is disabled in config.
     */
    internal lateinit var androidBillingHelper: AndroidBillingHelper
    internal val TAG = "AndroidBillingProvider"
    /**
     * Set once in init; while false, every operation returns without calling its callback.
     */
    private var isClassFound = false

    init {
        if (!Utils.hasClass("com.syrirel.adapter.billing.android.AndroidBillingHelper")) {
            Core.showToast("The Google Play Billing library does not exist.")
            Log.e(TAG, "The Google Play Billing library does not exist.")
            isClassFound = false
        } else {
            isClassFound = true

            // Only a value reading "true", in any letter case, enables billing; any other value
            // leaves the helper unassigned.
            val enabled =
                CoreManager
                    .getIntegrationConfigValue("googleplay", "store", "enabled")
                    .toBoolean()

            if (enabled) {
                initialize()
            } else {
                Core.showToast("The Google Billing is diabled")
            }
        }
    }

    override fun initialize() {
        if (!isClassFound) return

        // Called by the helper with a purchase map or an exception; only a non-null purchase is
        // processed, and an empty code from checkPurchase counts as failure and is only logged.
        androidBillingHelper = AndroidBillingHelper(activity) { purchase, exception ->
            purchase?.let {
                val mutation = Mutation()
                mutation.checkPurchase(
                    it["productId"].toString(),
                    "",
                    ""
                ) { code, exception ->
                    if (code.isEmpty()) {
                        Log.e(TAG, exception?.message.toString())
                        return@checkPurchase
                    }

                    try {
                        // Stored in the same map before createPurchase so that
                        // createPurchaseFromMap sees the auth code.
                        it["authCode"] = code

                        createPurchase(it) { status, exception ->
                            if (exception != null) {
                                Log.e(TAG, exception.message.toString())
                                return@createPurchase
                            }

                            if (status) {
                                Log.d(TAG, "Item granted successfully (consume)")
                            } else {
                                Log.e(TAG, "The Google Billing is failed")
                            }
                        }

                    } catch (ex: CoreException) {
                        Log.e(TAG, exception?.message.toString())
                    }
                }
            }
        }
    }

    fun createPurchase(
        purchase: MutableMap<String, Any?>,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return

        try {
            val mutation = Mutation()
            // The !! throws a NullPointerException when the conversion yields null, which the
            // CoreException catch below does not handle.
            val purchase1 = com.syrirel.sdk.utils.Utils.createPurchaseFromMap(purchase)!!
            mutation.createPurchase(purchase1) { status: Boolean, exception: CoreException? ->
                if (status) {
                    // Consumption happens only after Mutation.createPurchase reports success, so a
                    // failed record leaves the product unconsumed.
                    androidBillingHelper.consumeLastProduct()
                    callback(true, null)
                } else {
                    // Failures keep the original message but are reported with code 6006.
                    callback(false, CoreException(exception?.message, 6006))
                }
            }
        } catch (ex: CoreException) {
            callback(false, ex)
        }
    }

    override fun purchaseItem(
        productId: String,
        authCode: String,
        metadata: String?,
        options: String?,
        callback: (Map<String, Any?>?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return

        // The helper's purchase map is enriched with metadata, options and the caller's authCode,
        // then recorded through createPurchase before the caller receives it.
        androidBillingHelper.purchaseItem(productId) { purchase, exception ->
            if (exception != null) {
                callback(null, CoreException(exception.message, 7003))
            }

            if (purchase != null) {
                purchase["metadata"] = metadata
                purchase["options"] = options
                purchase["authCode"] = authCode

                createPurchase(purchase) { status, exception ->
                    if (exception != null) {
                        callback(null, CoreException(exception.message, 7003))
                    } else {
                        androidBillingHelper.consumeLastProduct()
                        callback(purchase, null)
                    }
                }

            } else if (exception != null) {
                callback(null, CoreException(exception.message, 7003))
            }
        }
    }

    override fun restorePurchases() {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return
    }

    override fun getProductItems(
        callback: (List<Product>?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return

        // Each entry's key becomes the Product's id, and entries whose value is not a map are
        // skipped; for example, a key "gem_100" mapped to a map with name and price strings yields
        // one Product with id "gem_100", and a missing price is parsed from an empty string.
        return androidBillingHelper.getProductItems(productIds) { products, exception ->
            if (exception != null) {
                callback(null, CoreException(exception.message, 7003))
            } else {
                val productLists = arrayListOf<com.syrirel.sdk.model.Product>()
                products?.forEach { (key, product) ->
                    if (product !is Map<*, *>) return@forEach

                    val price = product["price"] as? String
                    val name = product["name"] as? String
                    val currency = product["currency"] as? String
                    val productId = product["productId"] as? String
                    val productType = product["productType"] as? String
                    val productPrice = product["productPrice"] as? String

                    val productItem = Product(
                        key,
                        name,
                        Utils.parseCurrencyToFloatWithoutLocale(price ?: ""),
                        productType,
                        productPrice,
                        currency
                    )

                    productLists.add(productItem)
                }

                // Called once with every converted entry, or with an empty list when the helper
                // returns no products.
                callback(productLists, null)
            }
        }
    }

    /**
     * Like the other operations, this returns without effect when the helper class is absent or
     * initialize has not assigned the helper.
     */
    override fun consumeProduct() {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return
    }

    override fun getSubscriptionProducts() {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return
    }

    override fun getSubscriptionProduct(productId: String) {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return
    }

    override fun subscribeProduct(productId: String) {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return
    }

    override fun unsubscribeProduct(productId: String) {
        if (!isClassFound) return
        if (!::androidBillingHelper.isInitialized) return
    }


}
