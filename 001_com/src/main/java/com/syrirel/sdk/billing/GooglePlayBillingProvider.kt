/*
 * Adapts the SDK billing interface to a Google Play billing helper that is used only when its
 * class is found at runtime. Construction checks for that class and, if the integration config
 * enables the Google store, builds the helper. The helper's listener receives purchase maps, gets
 * an auth code for each through Mutation.checkPurchase, and records them through createPurchase.
 * purchaseItem follows the same path for an explicit buy: it adds the caller's metadata, options
 * and auth code to the map, registers the purchase with the backend, and consumes the product.
 * getProductItems turns the helper's catalogue into Product models.
 */
package com.syrirel.sdk.billing

import android.app.Activity
import android.util.Log

import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.utils.Utils

class GooglePlayBillingProvider(
    private val activity: Activity,
    private val productIds: List<String>,
    private val sandbox: Boolean
) : BillingInterface {

    /**
     * Null until initialize runs with the class present; every operation below returns at this
     * check without invoking its callback.
     */
    private var googlePlayBillingHelper: GooglePlayBillingHelper? = null
    /**
     * Set before the helper is built, so any later initialize call returns at once.
     */
    private var isInit=false
    private var isClassFound: Boolean

    val TAG="GooglePlayBillingProvider"

    init {
        // Fixed for the provider's lifetime; when false, every method returns at its first guard.
        isClassFound = Utils.hasClass("com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper")
        if (!isClassFound) {
            Core.showToast("The Google Play Billing library does not exist.")
            Log.e(TAG, "The Google Play Billing library does not exist.")
        }
        else{
            // toBoolean is true only for "true" ignoring case, so any other value leaves the
            // provider uninitialized until initialize is called directly.
            if (CoreManager.getIntegrationConfigValue("google","store", "enabled").toBoolean()){
                initialize()
            }else{
                Core.showToast("The Google Billing is diabled")
            }
        }
    }

    override fun isInitialized(): Boolean {
        return isInit
    }

    override fun initialize() {
        if (!isClassFound) return
        if (isInit) return
        isInit=true
        // The listener ignores billingError; only a non-null purchase map is processed.
        // checkPurchase gets the product id and two empty strings, and an empty authCode is
        // treated as failure, so only the exception is logged.
        googlePlayBillingHelper = GooglePlayBillingHelper(activity, productIds) { purchase, billingError ->
            purchase?.let {
                val mutation = Mutation()
                mutation.checkPurchase(
                    purchase["productId"].toString(),
                    "",
                    ""
                ) { authCode, exception ->
                    if (authCode.isEmpty()){
                        Log.e(TAG, exception?.message.toString())
                    }else {
                        try {
                            // Stored in the map so Utils.createPurchaseFromMap can carry it into
                            // the backend purchase.
                            purchase.put("authCode", authCode)
                            createPurchase(purchase) { status, e ->
                                if (e == null) {
                                    if (status == true) {
                                        Log.d(TAG, "Item granted successfully")
                                    } else {
                                        Log.e(TAG, "The Google Billing is failed")
                                    }
                                } else {
                                    Log.e(TAG, e.message.toString())
                                }
                            }
                        } catch (e: CoreException) {
                            Log.e(TAG, exception?.message.toString())
                        }
                    }

                }
            }
        }
    }

    /**
     * Reports (true, null) after consuming the product when the backend accepts it or answers with
     * error 405. Other errors are reported with code 6006. A false status with no error never
     * invokes the callback, and neither does a missing helper.
     */
    fun createPurchase(purchase: MutableMap<String, Any?>, callback: (Boolean, CoreException?) -> Unit) {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
        try {
            val mutation = Mutation()
            mutation.createPurchase(
                Utils.createPurchaseFromMap(purchase)!!
            ) { status, error ->
                if (status) {
                    googlePlayBillingHelper!!.consumeProduct(purchase["productId"].toString())
                    callback(true, null)
                } else {
                    if (error != null) {
                        // error code 405 is handled like a successful purchase
                        if (error.errorCode == 405){
                            googlePlayBillingHelper!!.consumeProduct(purchase["productId"].toString())
                            callback(true, null)
                        }else{
                            callback(false, CoreException(error.message, 6006))
                        }
                    }
                }
            }
        } catch (e: CoreException) {
            callback(false, e)
        }
    }

    /**
     * The authCode comes from the caller instead of checkPurchase. Because createPurchase reports
     * every failure with an exception, a null error here means success, and the enriched map is
     * returned. Helper and backend failures both surface as code 7003.
     */
    override fun purchaseItem(productId: String, authCode:String, metadata: String?, options:String?, callback: (Map<String, Any?>?, CoreException?) -> Unit) {
        if (!isClassFound) return
        if (this.googlePlayBillingHelper == null) return
        googlePlayBillingHelper!!.purchaseItem(productId) { purchase, billingError ->
            if (purchase != null) {
                purchase.put("metadata", metadata)
                purchase.put("options", options)
                purchase.put("authCode", authCode)
                createPurchase(purchase) { status, error ->
                    if (error==null){
                        callback(purchase, null)
                    }else{
                        callback(null, CoreException(error.message, 7003))
                    }
                }
            } else billingError?.let {
                callback(
                    null,
                    CoreException(it.message, 7003)
                )
            }

        }
    }

    /**
     * Runs only the availability guards and makes no helper call, which is also true of the
     * subscription and consume methods below.
     */
    override fun restorePurchases() {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
    }

    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        if (!isClassFound) return
        if (this.googlePlayBillingHelper == null) return
        googlePlayBillingHelper!!.getProductItems { products, error ->
            if (error!=null){
                callback(null, CoreException(error.message, 7003))
            }else{
                val productLists = mutableListOf<Product>()
                if (products != null) {
                    // Keys are product ids. Entries whose value is not a map are skipped, and
                    // fields of the wrong type become null.
                    for ((productId, productData) in products) {
                        if (productData is Map<*, *>) {
                            val price = productData["price"] as? String
                            val title = productData["name"] as? String
                            val currencyCode = productData["currency"] as? String
                            val description = productData["description"] as? String
                            // This display string becomes localizedPrice, while the "price" string
                            // is parsed into the numeric price.
                            val productPrice = productData["productPrice"] as? String

                            val product = Product(
                                id = productId,
                                name = title,
                                price = Utils.parseCurrencyToFloatWithoutLocale(price?: ""),
                                localizedPrice = productPrice,
                                description = description,
                                currency = currencyCode
                            )
                            productLists.add(product)
                        }
                    }
                }
                // A null product map from the helper gives an empty list, not an error.
                callback(productLists, null)
            }
        }
    }

    override fun consumeProduct() {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
    }

    override fun getSubscriptionProducts() {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
    }

    override fun getSubscriptionProduct(productId: String) {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
    }

    override fun subscribeProduct(productId: String) {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
    }

    override fun unsubscribeProduct(productId: String) {
        if (!isClassFound) return
        if (googlePlayBillingHelper == null) return
    }

}
