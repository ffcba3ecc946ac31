package com.syrirel.adapter.billing.mycard

import android.app.Activity

/**
 * MyCard billing for MyCardBillingProvider. The MyCard payment SDK is not part of this build,
 * so the store is unavailable: a purchase is answered with an error and nothing is bought.
 */
class MyCardBillingHelper(private val activity: Activity) {
    private var testMode = false

    fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
    }

    fun purchaseItem(authCode: String, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        callback(null, Exception("MyCard billing is not available"))
    }
}
