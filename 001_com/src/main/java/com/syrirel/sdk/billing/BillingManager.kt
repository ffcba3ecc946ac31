/*
 * Picks the store-specific billing provider for a Store value and reports whether that provider is
 * initialized. All six providers are created lazily from the same activity, product ID list and
 * sandbox flag. Only the stores that are actually requested get built, and each one is reused
 * after that. Store values that are not listed fail with an exception.
 */
package com.syrirel.sdk.billing

import android.app.Activity
import com.syrirel.sdk.Store

class BillingManager(activity: Activity, private val productIds:List<String>, sandbox: Boolean)  {
    private var _activity: Activity = activity
    private val googleplayBillingProvider: GooglePlayBillingProvider by lazy {
        GooglePlayBillingProvider(activity, productIds, sandbox)
    }
    private val oneStoreBillingProvider: OneStoreBillingProvider by lazy {
        OneStoreBillingProvider(activity, productIds, sandbox)
    }
    private val amazonBillingProvider: AmazonBillingProvider by lazy {
        AmazonBillingProvider(activity, productIds, sandbox)
    }
    private val huaweiBillingProvider: HuaweiBillingProvider by lazy {
        HuaweiBillingProvider(activity, productIds, sandbox)
    }
    private val galaxyBillingProvider: GalaxyBillingProvider by lazy {
        GalaxyBillingProvider(activity, productIds, sandbox)
    }

    private val playUsBillingProvider: PlayUsBillingProvider by lazy {
        PlayUsBillingProvider(activity, productIds, sandbox)
    }
    /**
     * Setting this changes only the stored activity, because the lazy providers are built from the
     * constructor's activity argument.
     */
    var activity: Activity
        get() = _activity
        set(ac) {
            _activity = ac
        }

    // 스토어 아이디로 프로바이더 구분
     fun getProvider(storeId: Store): BillingInterface {

         // Any other Store value falls to the else branch and throws IllegalArgumentException.
         return when (storeId) {
             Store.ONE -> oneStoreBillingProvider
             Store.GOOGLE -> googleplayBillingProvider
             Store.AMAZON -> amazonBillingProvider
             Store.HUAWEI -> huaweiBillingProvider
             Store.GALAXY -> galaxyBillingProvider
             Store.PLAYUS -> playUsBillingProvider
             else -> throw IllegalArgumentException("Invalid Billing provider type")
         }

    }

    /**
     * The first call for a store builds its provider; for example, Store.AMAZON creates the Amazon
     * provider and returns false.
     */
    fun isInitialized(storeId: Store): Boolean {
        val provider = getProvider(storeId)
        return provider.isInitialized()
    }

}
