/*
 * Implements the billing interface with empty bodies: isInitialized always reports false, and
 * purchaseItem and getProductItems never invoke their callbacks, so anything waiting on those
 * callbacks gets no answer.
 */
package com.syrirel.sdk.billing

import android.app.Activity

import com.syrirel.sdk.CoreException
import com.syrirel.sdk.model.Product

class HuaweiBillingProvider(
    private val activity: Activity,
    private val productIds: List<String>,
    private val sandbox: Boolean
) : BillingInterface {

    override fun initialize() {
    }

    /**
     * Constant false, independent of whether initialize was called.
     */
    override fun isInitialized(): Boolean {
        return false
    }

    override fun purchaseItem(productId: String, authCode:String, metadata: String?, options:String?, callback: (Map<String, Any?>?, CoreException?) -> Unit) {
    }

    override fun restorePurchases() {
    }



    override fun consumeProduct() {
    }

    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
    }

    override fun getSubscriptionProducts() {
    }

    override fun getSubscriptionProduct(productId: String) {
    }

    override fun subscribeProduct(productId: String) {
    }

    override fun unsubscribeProduct(productId: String) {
    }

}
