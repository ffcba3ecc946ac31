package com.syrirel.sdk

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.stubs.backend.BackendStub
import com.syrirel.stubs.billing.PlayStoreBillingClient
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The V2 entry: NBaseSDK initializes (InitializeV2) and logs in as a guest and buys through Google in-app billing, answering the listener and Unity. */
@RunWith(RobolectricTestRunner::class)
class NBaseSDKTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun initializeAndGuestLogin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-v2")
        // The device's store: the stand-in instead of the Play Store app.
        GooglePlayBillingHelper.billingClientFactory = { _, listener -> PlayStoreBillingClient(listener) }
        val backend = BackendStub.start(8085, "sample-project")
        backend.addProduct("gem_v2", "V2 Gems", "consumable", 0.99, "USD")
        PlayStoreBillingClient.addProduct("gem_v2", "V2 Gems", 990_000, "USD", "$0.99")
        val sdk = NBaseSDK.getInstance(activity)!!
        waitFor { sdk.isInitialize() }
        assertTrue(UnityPlayer.sentMessages.any { it[1] == "initialize" && it[2] == "true" })
        var result: String? = null
        sdk.login(activity, "GUEST", object : NListener.Channel {
            override fun onSuccess(info: UserInfo) { result = "ok:" + info.token }
            override fun onFailure(error: String) { result = "failed:$error" }
            override fun onCancel() { result = "cancel" }
        })
        waitFor { result != null }
        println("guest login: $result")
        assertTrue(result!!.startsWith("ok:") && result!!.length > 3)
        assertEquals("onLoginResult", UnityPlayer.sentMessages.last()[1])

        PlayStoreBillingClient.setNextPurchasePaid(true)
        val before = backend.purchases().size
        var billing: String? = null
        sdk.googleIAP(activity, "gem_v2", object : NListener.Billing {
            override fun onBillingResult(code: String, message: String) { billing = "$code $message" }
        })
        waitFor { billing != null }
        println("google IAP: $billing")
        assertEquals(before + 1, backend.purchases().size)
    }
}
