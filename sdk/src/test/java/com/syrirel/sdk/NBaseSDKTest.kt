package com.syrirel.sdk

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.ApolloClient
import com.facebook.FacebookSdk
import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper
import com.syrirel.sdk.dialog.VoidDialog
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.sdk.chat.Socket
import com.syrirel.stubs.backend.BackendStub
import com.syrirel.stubs.backend.ChatSocketStub
import com.syrirel.stubs.billing.PlayStoreBillingClient
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The V2 entry, hosted by NBaseUnityActivity: NBaseSDK initializes (InitializeV2) and its socket chat joins a channel, logs in as a guest, with Google, LINE, Facebook, Naver and Apple, and buys through Google in-app billing, answering the listener and Unity; a voided purchase is listed at login and bought again; the chat stops even while connecting; a Facebook login error, a failed Apple answer, an empty initialize answer and an unreachable backend reach Unity and the listeners as failures. GamePotSDK signs up (signInV3) and answers Unity. */
@RunWith(RobolectricTestRunner::class)
class NBaseSDKTest {
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun initializeAndGuestLogin() {
        val device = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(device.contentResolver, Settings.Secure.ANDROID_ID, "device-v2")
        // The device's store: the stand-in instead of the Play Store app.
        GooglePlayBillingHelper.billingClientFactory = { _, listener -> PlayStoreBillingClient(listener) }
        val backend = BackendStub.start(8085, "sample-project")
        backend.addProduct("gem_v2", "V2 Gems", "consumable", 0.99, "USD")
        backend.setSetting("integrationConfigs", listOf("client_id", "secret_key", "client_name").map {
            mapOf("integration_id" to "naver", "group" to "auth", "key" to it, "value" to "naver-$it") })
        PlayStoreBillingClient.addProduct("gem_v2", "V2 Gems", 990_000, "USD", "$0.99")
        // The device is online.
        val connectivity = device.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val chat = ChatSocketStub.start()
        Socket.setDefaultUrl(chat.url())
        // Unity's activity for the V2 line creates the SDK.
        val activity = Robolectric.buildActivity(NBaseUnityActivity::class.java).setup().get()
        val sdk = NBaseSDK.getInstance(activity)!!
        waitFor { sdk.isInitialize() }
        // Unity hears of it right after the listener.
        waitFor { UnityPlayer.sentMessages.any { it[1] == "initialize" && it[2] == "true" } }
        assertTrue(UnityPlayer.sentMessages.any { it[1] == "initialize" && it[2] == "true" })

        // Stopped while it is still connecting, the socket chat stays stopped until it is started again.
        Socket.getInstance().setup(sdk.projectId, sdk.storeId)
        Socket.getInstance().stop()
        Thread.sleep(1000)
        assertFalse(Socket.getInstance().join("room_01"))
        Socket.getInstance().start()
        // The socket chat joins and leaves a channel on the chat server; a malformed channel name is refused.
        waitFor { Socket.getInstance().join("room_01") }
        waitFor { chat.channels() == setOf("room_01") }
        assertEquals(setOf("room_01"), chat.channels())
        assertFalse(Socket.getInstance().join("a b"))
        assertTrue(Socket.getInstance().leave("room_01"))
        waitFor { chat.channels().isEmpty() }
        assertTrue(chat.channels().isEmpty())
        activity.login("GUEST")
        waitFor { UnityPlayer.sentMessages.last()[1] == "onLoginResult" }
        println("guest login: ${UnityPlayer.sentMessages.last()[2]}")
        assertTrue(Regex("\"token\":\"[^\"]+\"").containsMatchIn(UnityPlayer.sentMessages.last()[2]))
        var result: String? = null

        // Google's account chooser, LINE's and Facebook's login screens answer through the game's onActivityResult; Naver's comes back at once.
        FacebookSdk.setApplicationId("1234567890")
        FacebookSdk.setClientToken("fb-client-token")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(activity.applicationContext)
        for (type in listOf("GOOGLE", "LINE", "FACEBOOK", "NAVER")) {
            result = null
            sdk.login(activity, type, listener { result = it })
            val started = shadowOf(activity).nextStartedActivityForResult
            if (type != "NAVER") shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, when (type) {
                "LINE" -> started.intent
                "FACEBOOK" -> facebookLoginResult(started.intent)
                else -> Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "v2@gmail.com")
            })
            waitFor { result != null }
            assertEquals("ok", result)
        }
        // Facebook's login screen answering an error is a failure.
        result = null
        sdk.login(activity, "FACEBOOK", listener { result = it })
        shadowOf(activity).nextStartedActivityForResult.let { shadowOf(activity).receiveResult(it.intent, Activity.RESULT_OK, facebookLoginResult(it.intent, "denied")) }
        waitFor { result != null }
        assertTrue(result!!.startsWith("failed:"))
        // Apple on the web: the backend names the page, which comes back to auth/apple/done with the Apple user.
        result = null
        sdk.login(activity, "APPLE", listener { result = it })
        waitFor { ShadowDialog.getLatestDialog() is com.syrirel.sdk.login.WebDialog }
        val applePage = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)!!
        shadowOf(applePage).webViewClient.shouldOverrideUrlLoading(applePage, "http://localhost:8085/v1/auth/apple/done?status=1&id=apple-v2&access_token=a&refresh_token=r")
        waitFor { result != null }
        assertEquals("ok", result)
        // Apple's answer with a failed status is a failure, not a login.
        result = null
        sdk.login(activity, "APPLE", listener { result = it })
        waitFor { ShadowDialog.getLatestDialog().let { it is com.syrirel.sdk.login.WebDialog && it.webView !== applePage } }
        val failedPage = (ShadowDialog.getLatestDialog() as com.syrirel.sdk.login.WebDialog).webView!!
        shadowOf(failedPage).webViewClient.shouldOverrideUrlLoading(failedPage, "http://localhost:8085/v1/auth/apple/done?status=-1")
        waitFor { result != null }
        assertTrue(result!!.startsWith("failed:"))

        PlayStoreBillingClient.setNextPurchasePaid(true)
        val before = backend.purchases().size
        activity.googleIAP("gem_v2")
        waitFor { UnityPlayer.sentMessages.last()[1] == "onBillingResult" }
        println("google IAP: ${UnityPlayer.sentMessages.last()[2]}")
        assertEquals(before + 1, backend.purchases().size)
        var billing: String? = null

        // The store refunds an e-mail member's purchase; at the next login the voided dialog lists it and buying it again settles it.
        val login = { result = null; sdk.login(activity, "EMAIL", "voided-buyer", "secret", listener { result = it }); waitFor { result != null }; assertEquals("ok", result) }
        login()
        billing = null
        PlayStoreBillingClient.setNextPurchasePaid(true)
        sdk.googleIAP(activity, "gem_v2", object : NListener.Billing {
            override fun onBillingResult(code: String, message: String) { billing = code }
        })
        waitFor { billing != null }
        backend.voidPurchase(backend.purchases().last()["id"] as String)
        login()
        waitFor { ShadowDialog.getLatestDialog() is VoidDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as VoidDialog
        val rows = dialog.findViewById<RecyclerView>(R.id.recycleView)!!
        waitFor { rows.childCount > 0 }
        PlayStoreBillingClient.setNextPurchasePaid(true)
        rows.getChildAt(0).performClick()
        waitFor { !dialog.isShowing }
        assertEquals(before + 3, backend.purchases().size)
        assertTrue(ShadowDialog.getLatestDialog() === dialog)

        // A backend that answers no initialize payload, then one out of reach: Unity hears initialize false, and every call answers its listener.
        val base = BaseSdk.getInstance(activity)
        val empty = MockWebServer().apply { dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{\"data\":{\"initializeV2\":null}}") } }
        for (url in listOf(empty.url("/graphql").toString(), "http://127.0.0.1:1/graphql")) {
            base.apolloClient = ApolloClient.Builder().serverUrl(url).build()
            UnityPlayer.sentMessages.clear()
            sdk.initialize()
            waitFor { UnityPlayer.sentMessages.any { it[1] == "initialize" } }
            assertEquals(listOf("GamePotAndroidManager", "initialize", "false"), UnityPlayer.sentMessages.first { it[1] == "initialize" }.toList())
        }
        val failures = java.util.Collections.synchronizedList(mutableListOf<String>())
        val internal = object : NListener.BaseSdkInternal { override fun onBaseSdkInternalFail(code: String, message: String) { failures.add(message) } }
        base.signInWithAnonymously("", internal)
        base.signInWithToken("GOOGLE", "v2@gmail.com", "", "token", internal)
        base.signInWithPassword("voided-buyer", "secret", internal)
        base.setMember(internal)
        base.queryVoid(object : NListener.Voided {
            override fun onQueryVoid(response: VoidedsQuery.Data) {}
            override fun onQueryFail(code: String, message: String) { failures.add(message) }
        })
        waitFor { failures.size == 5 }
        assertEquals(5, failures.size)
        empty.shutdown()
    }

    @Test
    fun gamePotSignUpV3AnswersUnity() {
        BackendStub.start(8085, "sample-project")
        val unity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        UnityPlayer.sentMessages.clear()
        val gamePot = GamePotSDK(unity)
        waitFor { UnityPlayer.sentMessages.any { it[1] == "initialize" } }
        gamePot.signUpV3("GOOGLE", "acc-77", "kai@puzzle.example", "tok-77")
        waitFor { UnityPlayer.sentMessages.last()[1] == "signUpV3" }
        val token = BaseSdk.getInstance(unity).getUserToken()
        assertTrue(token.isNotEmpty())
        assertTrue(Regex("id=member-\\d+,.*token=$token,").containsMatchIn(UnityPlayer.sentMessages.last()[2]))
        // A project the backend doesn't know is refused, and Unity hears why.
        BaseSdk.getInstance(unity).projectId = "unknown-project"
        gamePot.signUpV3("GOOGLE", "acc-77", "kai@puzzle.example", "tok-77")
        waitFor { UnityPlayer.sentMessages.last()[2].contains("unknown") }
        assertEquals(listOf("GamePotAndroidManager", "signUpV3", "unknown project id: unknown-project"), UnityPlayer.sentMessages.last().toList())
    }

    private fun listener(done: (String) -> Unit) = object : NListener.Channel {
        override fun onSuccess(info: UserInfo) = done("ok")
        override fun onFailure(error: String) = done("failed:$error")
        override fun onCancel() = done("cancel")
    }
}
