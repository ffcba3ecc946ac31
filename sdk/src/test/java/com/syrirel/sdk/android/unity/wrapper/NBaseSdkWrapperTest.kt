/*
 * Drives NBaseSdkWrapper the way a Unity game would, against BackendStub and
 * PlayStoreBillingClient. Each wrapper call answers one JSON string through the callback. The
 * callback appends it to results, so every assertion reads an answer by its position. Calls are
 * made in batches and the main looper is idled after each batch, so the indices only hold if
 * answers arrive in call order. The scenario runs sign-in and member calls, then Kakao linking, a
 * leaderboard, store products and a purchase, SSO sign-in, the notice popup and the support page.
 */
package com.syrirel.sdk.android.unity.wrapper

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.syrirel.sdk.R
import android.provider.Settings
import com.syrirel.adapter.billing.googleplay.GooglePlayBillingHelper
import com.syrirel.stubs.backend.BackendStub
import com.syrirel.stubs.billing.PlayStoreBillingClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.unity3d.player.UnityPlayerActivity

/** The Unity side: initialize, sign in, get member and sign out through the wrapper, each answered as JSON; the notice popup. */
@RunWith(RobolectricTestRunner::class)
class NBaseSdkWrapperTest {
    @Test
    fun unityCallsReachTheBackendAndAnswer() {
        val backend = BackendStub.start(8085, "sample-project")
        // Unity's activity hosts the game; the game creates the wrapper and calls it.
        val unity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        Settings.Secure.putString(unity.contentResolver, Settings.Secure.ANDROID_ID, "device-2")
        // The wrapper, as the game's activity, starts before the SDK is initialized.
        val wrapper = Robolectric.buildActivity(NBaseSdkWrapper::class.java).setup().get()
        // Positions in call order: 0 initialize, 1 signIn, 2 getMember, 3 signOut, 4 getMember
        // after sign-out, 5 signInWithPassword, 6 requestFriend, 7 getFriendShips, 8 deleteMember;
        // later batches continue from 9.
        val results = ArrayList<String?>()
        val callback = object : NBaseAndroidCallback {
            override fun onHandleResult(json: String?) { results.add(json) }
        }
        backend.addProduct("gem_unity", "Unity Gems", "consumable", 0.99, "USD")
        PlayStoreBillingClient.reset()
        PlayStoreBillingClient.addProduct("gem_unity", "Unity Gems", 990_000, "USD", "$0.99")
        // The billing helper builds its client through this factory, so the purchase below goes to
        // PlayStoreBillingClient.
        GooglePlayBillingHelper.billingClientFactory = { _, listener -> PlayStoreBillingClient(listener) }
        backend.setSetting("integrationConfigs", listOf(
            mapOf("integration_id" to "google", "group" to "store", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "kakao", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "kakao", "group" to "auth", "key" to "client_id", "value" to "kakao-app")))
        wrapper.initialize("sample-project", "sample-key", "google", "", callback)
        wrapper.signIn("anonymous", callback)
        wrapper.getMember(callback)
        wrapper.signOut("anonymous", callback)
        wrapper.getMember(callback)
        wrapper.signInWithPassword("unity-player", "pw", callback)
        wrapper.requestFriend("nobody", "hi", callback)
        wrapper.getFriendShips("", "", "", callback)
        wrapper.deleteMember("anonymous", callback)
        // A single idle has to deliver all nine answers; if one is still pending, the size check
        // fails.
        shadowOf(Looper.getMainLooper()).idle()
        results.forEach(::println)
        assertEquals(9, results.size)
        assertTrue(results[1]!!.contains("\"user\""))
        assertEquals("{\"status\":\"true\"}", results[3])
        // Once the member has signed out, getMember answers an error rather than a user.
        assertTrue(results[4]!!.contains("\"error\""))
        assertTrue(results[5]!!.contains("\"user\""))
        // A friend request to an unknown member answers an error; the getFriendShips answer at
        // index 7 is not checked.
        assertTrue(results[6]!!.contains("\"error\""))
        assertEquals("{\"status\":\"true\"}", results[8])

        // A member links a Kakao account and updates that linking.
        wrapper.signInWithPassword("unity-linker", "pw", callback)
        shadowOf(Looper.getMainLooper()).idle()
        // results[9] is the answer to the password sign-in; find takes the first "id" in it as the
        // member id.
        val memberId = Regex("\"id\":\"([^\"]+)\"").find(results[9]!!)!!.groupValues[1]
        wrapper.createLinking(memberId, "", "", "kakao", "", callback)
        wrapper.updateLinking(memberId, "kakao-renamed", "kakao", "linker@example.com", callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results[10]!!.contains("\"linkingId\":\"linking-"))
        // updateLinking answers exactly the same text as createLinking, linking id included.
        assertEquals(results[10], results[11])

        // The member reads a leaderboard and drops the linking.
        backend.addScore("weekly", memberId, 7)
        wrapper.getLeaderboardLog("weekly", "", "", 0, 10, callback)
        // The id is cut from the createLinking answer: "linking-" plus digits, the form
        // BackendStub's newId gives (kind, dash, counter).
        wrapper.deleteLinking(Regex("linking-[0-9]+").find(results[10]!!)!!.value, callback)
        shadowOf(Looper.getMainLooper()).idle()
        // Index 12 is the leaderboard answer; it must carry the score added above for this member.
        assertTrue(results[12]!!.contains("\"user_id\":\"$memberId\""))
        assertEquals("{\"linkingId\":true}", results[13])

        // The store's products, and a purchase the store leaves unpaid.
        wrapper.getProductItems("google", callback)
        wrapper.purchase("google", "gem_unity", null, null, callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results[14]!!.contains("\"id\":\"gem_unity\""))
        // Index 14 lists the products and index 15 is the purchase; setNextPurchasePaid is not
        // called here, so an error is expected.
        assertTrue(results[15]!!.contains("\"error\""))

        // A sign-in with a single sign-on token answers the member.
        wrapper.signInWithSSO("google", "sso-unity", callback)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(results[16]!!.contains("\"user\":{\"id\":\"member-"))

        // The notice popup pages through the project's notices.
        backend.addNotice("event", "en", "event.png", "https://example.com/event", "")
        backend.addNotice("update", "en", "update.png", "https://example.com/update", "")
        wrapper.showNoticePopup()
        val notices = ShadowDialog.getLatestDialog()
        // The two notices added above must give two pages in the popup's ViewPager.
        assertEquals(2, notices.findViewById<ViewPager>(R.id.viewPager)!!.adapter!!.count)
        // A NoticeDialog built directly checks that setHeaderTitle reaches the txtTitle view.
        val titled = com.syrirel.sdk.uikit.NoticeDialog(unity).apply { setHeaderTitle("Events"); show() }
        assertEquals("Events", titled.findViewById<android.widget.TextView>(R.id.txtTitle)!!.text.toString())

        // The support page is the project's and the member's.
        wrapper.showCsPopup()
        val page = ShadowDialog.getLatestDialog().findViewById<android.webkit.WebView>(R.id.webView)!!
        // The support page's query must carry the project id, the store and the signed-in member's
        // id.
        assertTrue(shadowOf(page).lastLoadedUrl.contains("projectid=sample-project&store=google&memberid=member-"))
    }
}
