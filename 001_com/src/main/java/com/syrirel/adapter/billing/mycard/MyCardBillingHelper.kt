package com.syrirel.adapter.billing.mycard

import android.app.Activity
import com.syrirel.stubs.mycard.MyCardPayment

/**
 * MyCard billing for MyCardBillingProvider: pays the trade the game server got an auth code for,
 * in the test (sandbox) environment when set, and hands the paid trade back as a purchase map.
 */
class MyCardBillingHelper(private val activity: Activity) {
    private var testMode = false

    fun setTestMode(testMode: Boolean) {
        this.testMode = testMode
    }

    fun purchaseItem(authCode: String, callback: (MutableMap<String, Any?>?, Exception?) -> Unit) {
        val result = MyCardPayment.pay(authCode, testMode)
        val trade = result.trade
        if (result.payResult != "3" || trade == null) {
            return callback(null, Exception(result.returnMsg.ifEmpty { "MyCard payment failed (${result.returnCode})" }))
        }
        callback(mutableMapOf(
            "storeId" to "mycard",
            "productId" to trade.productId,
            "orderId" to result.facTradeSeq,
            "paymentId" to result.myCardTradeNo,
            "billingKey" to "",
            "packageName" to activity.packageName,
            "purchaseTime" to System.currentTimeMillis().toString(),
            "quantity" to "1",
            "price" to trade.amount,
            "currency" to trade.currency,
            "authCode" to authCode
        ), null)
    }
}
