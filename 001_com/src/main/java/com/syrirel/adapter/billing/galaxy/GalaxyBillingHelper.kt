package com.syrirel.adapter.billing.galaxy

import android.app.Activity
import com.syrirel.stubs.galaxy.ErrorVo
import com.syrirel.stubs.galaxy.ProductVo
import com.syrirel.stubs.galaxy.PurchaseVo

/**
 * Galaxy Store billing for GalaxyBillingProvider. The Samsung IAP SDK is not part of this build,
 * so the store is unavailable: requests are answered with an ErrorVo and nothing is bought.
 */
class GalaxyBillingHelper(private val activity: Activity) {
    private val unavailable get() = ErrorVo(STORE_UNAVAILABLE, "Galaxy Store billing is not available")

    fun getOwnedList(productType: String, callback: (ErrorVo, List<PurchaseVo>) -> Unit) {
        callback(unavailable, emptyList())
    }

    fun getProductsDetails(productIds: String, callback: (ErrorVo, List<ProductVo>) -> Unit) {
        callback(unavailable, emptyList())
    }

    fun purchaseItem(productId: String, passThroughParam: String, callback: (MutableMap<String, Any>?, Exception?) -> Unit) {
        callback(null, Exception(unavailable.errorString))
    }

    // consumes a purchase; none can exist while the store is unavailable
    fun handlePurchase(purchaseId: String, callback: ((ErrorVo) -> Unit)?) {
        callback?.invoke(unavailable)
    }

    companion object {
        const val STORE_UNAVAILABLE = 1
    }
}
