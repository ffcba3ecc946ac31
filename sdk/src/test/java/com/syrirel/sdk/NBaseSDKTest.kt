package com.syrirel.sdk

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.stubs.backend.BackendStub
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The V2 entry: NBaseSDK initializes (InitializeV2) and logs in as a guest, answering the listener and Unity. */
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
        BackendStub.start(8085, "sample-project")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-v2")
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
    }
}
