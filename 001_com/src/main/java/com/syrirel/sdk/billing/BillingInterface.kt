/*
 * Defines the contract that every store billing provider implements: initialization, purchases,
 * consumption, restoration, subscriptions and product lookup. The billing manager hands providers
 * to callers through this type.
 */
package com.syrirel.sdk.billing

import com.syrirel.sdk.CoreException
import com.syrirel.sdk.model.Product

interface BillingInterface {
    fun initialize()
    /**
     * Defaults to false, so an implementer that does not override it reports itself as
     * uninitialized.
     */
    fun isInitialized(): Boolean = false
    fun purchaseItem(productId: String, authCode: String, metadata: String?, options:String?, callback: (Map<String, Any?>?, CoreException?) -> Unit)
    fun consumeProduct()
    fun restorePurchases()
    fun getSubscriptionProducts()
    fun getSubscriptionProduct(productId: String)
    fun subscribeProduct(productId: String)
    fun unsubscribeProduct(productId: String)

    // 제품 정보를 Callback으로 반환 (비동기 지원)
    fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) // 콜백을 통한 비동기 응답 처리
}
