/*
 * Drives NBase's feature calls under Robolectric against BackendStub: linking, friends, push
 * state, logs, coupons, banners, configs, provider sign-ins, terms and coupon dialogs, web pages
 * and leaderboards. setUp resets the backend, adds one config, a customer URL and per-provider
 * auth settings, then initializes the SDK, so each test starts signed out with the listed
 * providers enabled. Providers that open another screen are answered by hand. The next started
 * activity's request code goes back with an answer intent through NBase.onActivityResult, and
 * Apple's WebView page is given a redirect URL. Results are read from callbacks right after each
 * call, except the coupon dialog's, which waits for the main looper.
 */
package com.syrirel.sdk

import android.accounts.AccountManager
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.kakao.sdk.user.UserApiClient
import com.syrirel.sdk.model.PushState
import com.syrirel.stubs.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Linking, friends, push state, logs, coupons, banners and configs through NBase against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FeaturesTest {
    private lateinit var activity: Activity
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        backend = BackendStub.start(8085, "sample-project")
        // reset clears backend data left by earlier tests before this one adds its own.
        backend.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        CoreManager.clearSession()
        // bannersAndConfigsComeFromTheProject reads this value back through getConfig.
        backend.setConfig("max_level", "99")
        // openCustomerSupport must load this URL.
        backend.setSetting("urls", mapOf("customer" to "https://cs.example/help"))
        // Each row is one auth or integration setting, keyed by integration_id, group and key.
        // Every provider gets enabled=true plus its client values. Apple's callback_url is the
        // prefix the Apple step redirects to, and the elsa rows turn on the log integration that
        // sendLog uses.
        backend.setSetting("integrationConfigs", listOf(
            mapOf("integration_id" to "kakao", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "kakao", "group" to "auth", "key" to "client_id", "value" to "kakao-app"),
            mapOf("integration_id" to "naver", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "naver", "group" to "auth", "key" to "client_id", "value" to "naver-app"),
            mapOf("integration_id" to "naver", "group" to "auth", "key" to "secret_key", "value" to "naver-secret"),
            mapOf("integration_id" to "naver", "group" to "auth", "key" to "client_name", "value" to "sample"),
            mapOf("integration_id" to "google", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "google", "group" to "auth", "key" to "client_id", "value" to "google-web-client"),
            mapOf("integration_id" to "line", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "line", "group" to "auth", "key" to "client_id", "value" to "line-channel"),
            mapOf("integration_id" to "apple", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "apple", "group" to "auth", "key" to "service_id", "value" to "com.example.game"),
            mapOf("integration_id" to "apple", "group" to "auth", "key" to "callback_url", "value" to "https://game.example/apple"),
            mapOf("integration_id" to "facebook", "group" to "auth", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "facebook", "group" to "auth", "key" to "facebook_app_id", "value" to "1234567890"),
            mapOf("integration_id" to "facebook", "group" to "auth", "key" to "facebook_client_token", "value" to "fb-client-token"),
            mapOf("integration_id" to "facebook", "group" to "auth", "key" to "fb_login_protocol_scheme", "value" to "fb1234567890"),
            mapOf("integration_id" to "elsa", "group" to "integration", "key" to "enabled", "value" to "true"),
            mapOf("integration_id" to "elsa", "group" to "auth", "key" to "project_key", "value" to "elsa-key")))
        // initialize runs after all settings are in place so the SDK sees them, and it must report
        // no error.
        NBase.initialize(activity, "sample-project", "sample-key", Store.GOOGLE, "en", "") { _, e -> assertNull(e) }
    }

    /**
     * Signs in with password "pw" and returns the member id. The !! fails the test if no user came
     * back.
     */
    private fun signIn(username: String): String {
        var id: String? = null
        NBase.signInWithPassword(activity, username, "pw") { user, _ -> id = user?.id }
        return id!!
    }

    @Test
    fun linkingCreateListDelete() {
        var member: String? = null
        NBase.signIn(activity, Provider.NAVER) { u, _ -> member = u?.id }
        var linkingId: String? = null
        // Links Kakao to the member signed in with Naver. The returned linking id must not be
        // empty.
        NBase.createLinking(activity, Provider.KAKAO) { id, e -> assertNull(e); linkingId = id }
        assertTrue(linkingId!!.isNotEmpty())
        // Linking leaves the last sign-in as it was.
        var again: String? = null
        NBase.signInLastLoggedIn(activity) { u, _ -> again = u?.id }
        assertEquals(member, again)
        var providers: List<String?>? = null
        // Kakao must be in the linked list until deleteLinking removes it.
        NBase.getLinkedLists { list, _ -> providers = list?.map { it.provider } }
        assertTrue(providers!!.contains("kakao"))
        var deleted = false
        NBase.deleteLinking(linkingId!!) { ok, _ -> deleted = ok }
        assertTrue(deleted)
        NBase.getLinkedLists { list, _ -> providers = list?.map { it.provider } }
        assertTrue(!providers!!.contains("kakao"))
    }

    @Test
    fun friendRequestAcceptRejectRemoveAndList() {
        // Alice's id is the target of both requests. She signs out so that bob and carol can sign
        // in and each request as themselves.
        val a = signIn("alice")
        NBase.signOut { _, _ -> }
        // Each requester signs in, asks alice, signs out and yields its own id, which alice later
        // uses to answer.
        val requesters = listOf("bob", "carol").map { name ->
            val id = signIn(name)
            var requested = false
            NBase.requestFriend(a, "hi") { ok, e -> assertNull(e); requested = ok }
            assertTrue(requested)
            NBase.signOut { _, _ -> }
            id
        }
        signIn("alice")
        // The statuses lambda calls getFriendShips again on every use and returns the status list
        // the current member sees, here alice.
        val statuses = { var s: List<String>? = null; NBase.getFriendShips("", "", "") { list, _ -> s = list?.map { it!!.status } }; s }
        assertEquals(listOf("requested", "requested"), statuses())
        var answered = 0
        // Accepting bob and rejecting carol both succeed, so answered reaches 2. Afterwards only
        // bob's accepted friendship is listed.
        NBase.acceptFriend(requesters[0]) { ok, e -> assertNull(e); if (ok) answered++ }
        NBase.rejectFriend(requesters[1], "no") { ok, e -> assertNull(e); if (ok) answered++ }
        assertEquals(2, answered)
        assertEquals(listOf("accepted"), statuses())
        // Removing bob empties the list, and removing an id that is no friend must fail.
        NBase.removeFriend(requesters[0]) { ok, e -> assertNull(e); if (ok) answered++ }
        assertEquals(3, answered)
        assertEquals(listOf<String>(), statuses())
        var unknown: CoreException? = null
        NBase.removeFriend("nobody") { _, e -> unknown = e }
        assertNotNull(unknown)
    }

    @Test
    fun pushStateIsStoredOnTheMember() {
        signIn("player1")
        var saved: PushState? = null
        // The four positional values must read back unchanged from getPushState, so each field is
        // stored on the member.
        NBase.setPushState(PushState(true, false, true, "push-token")) { state, _ -> saved = state }
        assertEquals(true, saved?.enable)
        var read: PushState? = null
        NBase.getPushState { state, _ -> read = state }
        assertEquals(PushState(true, false, true, "push-token"), read)
    }

    @Test
    fun trackEventAndPlayerLogReachTheBackend() {
        signIn("player1")
        var sent = false
        NBase.trackEvent("level_up", mapOf("level" to 3)) { ok, _ -> sent = ok }
        assertTrue(sent)
        NBase.sendPlayerLog("stage_clear", "p1", "s1", 4f) { _, _ -> }
        // The test reads the name from "event" or, failing that, "name", because the two calls
        // record their names under either key. The order must match the order of the calls.
        assertEquals(listOf("level_up", "stage_clear"), backend.logs().map { it["event"] ?: it["name"] })
        // With elsa enabled, sendLog writes exactly one entry under the ElsaLogHelper tag, with
        // code, location and message in that order, and ShadowLog captures it.
        NBase.sendLog("elsa", "E42", "boss fight froze", "stage 3")
        assertTrue(ShadowLog.getLogsForTag("ElsaLogHelper").single().msg.contains("code=E42 location=stage 3 message=boss fight froze"))
    }

    @Test
    fun couponIsUsedOnceAndUnknownOnesFail() {
        // The coupon is tied to a product, so the product is added first.
        backend.addProduct("gem_100", "100 Gems", "consumable", 1.99, "USD")
        backend.addCoupon("WELCOME", "gem_100")
        signIn("player1")
        // first starts non-null so that a callback that never runs fails assertNull.
        var first: CoreException? = CoreException("not called", 0)
        NBase.coupon("WELCOME", null) { _, e -> first = e }
        assertNull(first)
        var unknown: CoreException? = null
        NBase.coupon("NOPE", null) { _, e -> unknown = e }
        assertNotNull(unknown)
    }

    @Test
    fun bannersAndConfigsComeFromTheProject() {
        // getBanners must return the banner's link URL (the third argument), not its image path.
        backend.addBanner("main", "/b1.png", "https://example.org/1", "s1")
        var urls: List<String>? = null
        NBase.getBanners("main") { list, _ -> urls = list?.map { it.url } }
        assertEquals(listOf("https://example.org/1"), urls)
        assertEquals("99", NBase.getConfig("max_level"))
    }
    @Test
    fun providerSignInAndACancelledOne() {
        // Kakao and Naver finish inside signIn with no screen to answer.
        for (provider in listOf(Provider.KAKAO, Provider.NAVER)) {
            var user: String? = null
            NBase.signIn(activity, provider) { u, e -> assertNull(e); user = u?.id }
            assertTrue(NBase.isLogined() && user!!.isNotEmpty())
            NBase.signOut { _, _ -> }
        }
        // Google's account chooser, LINE's and Facebook's login screens answer through the game's onActivityResult; Apple's page redirects.
        val appleToken = "e30." + android.util.Base64.encodeToString("{\"sub\":\"apple-1\"}".toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP) + ".sig"
        // These four finish only after an answer is fed in, so user is checked after that step,
        // not right after signIn.
        for (provider in listOf(Provider.GOOGLE, Provider.LINE, Provider.FACEBOOK, Provider.APPLE)) {
            var user: String? = null
            NBase.signIn(activity, provider) { u, e -> assertNull(e); user = u?.id }
            if (provider == Provider.APPLE) {
                // Apple shows a dialog whose content view's first child is a WebView. Starting a
                // page at the callback URL with an id_token fragment completes the sign-in.
                val page = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
                shadowOf(page).webViewClient.onPageStarted(page, "https://game.example/apple#id_token=$appleToken", null)
            } else {
                // The provider's screen is the next activity started for result, and its request
                // code tells onActivityResult which sign-in to finish.
                val started = shadowOf(activity).nextStartedActivityForResult
                val answer = when (provider) {
                    // LINE gets its own started intent back, Facebook gets a token result built
                    // from the request, and Google gets an account name.
                    Provider.LINE -> started.intent
                    Provider.FACEBOOK -> facebookLoginResult(started.intent)
                    else -> Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@gmail.com")
                }
                NBase.onActivityResult(started.requestCode, Activity.RESULT_OK, answer)
            }
            assertTrue(NBase.isLogined() && user!!.isNotEmpty())
            NBase.signOut { _, _ -> }
        }
        // A LINE member signs out after the game has initialized the SDK again, before any LINE sign-in since.
        NBase.signIn(activity, Provider.LINE) { _, _ -> }
        // Completes the LINE sign-in, then initializes again so that the sign-out below runs after
        // a fresh initialize with no LINE sign-in since.
        shadowOf(activity).nextStartedActivityForResult.let { NBase.onActivityResult(it.requestCode, Activity.RESULT_OK, it.intent) }
        NBase.initialize(activity, "sample-project", "sample-key", Store.GOOGLE, "en", "") { _, _ -> }
        var signedOut: Boolean? = null
        NBase.signOut { ok, _ -> signedOut = ok }
        assertEquals(true, signedOut)
        // setNextLoginCancelled makes the next Kakao login cancel, so signIn must return an error
        // and leave no one signed in.
        UserApiClient.setNextLoginCancelled(true)
        var cancelled: CoreException? = null
        NBase.signIn(activity, Provider.KAKAO) { _, e -> cancelled = e }
        assertNotNull(cancelled)
        assertTrue(!NBase.isLogined())
    }

    @Test
    fun termsDialogAndCouponDialogReturnTheChoice() {
        var agreed: Boolean? = null
        // The terms dialog ignores the footer until check-all is ticked. After that, the callback
        // reports true.
        NBase.openTermsPrivacy(activity) { ok, _ -> agreed = ok }
        val terms = ShadowDialog.getLatestDialog()
        terms.findViewById<View>(R.id.btnFooter)!!.performClick()
        assertTrue(terms.isShowing)
        terms.findViewById<View>(R.id.imgCheckAll)!!.performClick()
        terms.findViewById<View>(R.id.btnFooter)!!.performClick()
        assertEquals(true, agreed)

        // The known coupon needs its product and a signed-in member.
        backend.addProduct("gem_100", "100 Gems", "consumable", 1.99, "USD")
        backend.addCoupon("WELCOME", "gem_100")
        signIn("player1")
        // A coupon the project has is used; one it doesn't know is not, and its error comes back.
        for ((number, known) in listOf("WELCOME" to true, "NOPE-1" to false)) {
            var used: Pair<Boolean, CoreException?>? = null
            // Each pass opens a new coupon dialog, types the number into its EditText and presses
            // the positive button.
            NBase.openCoupon(activity) { ok, e -> used = ok to e }
            val coupon = ShadowDialog.getLatestDialog() as AlertDialog
            shadowOf(coupon).let { (it.view as EditText).setText(number) }
            coupon.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Idling the main looper lets the posted coupon result reach the callback before the
            // assertion.
            shadowOf(Looper.getMainLooper()).idle()
            // A known coupon gives true with no error, and an unknown one gives false with an
            // error.
            assertEquals(known to known, used!!.first to (used!!.second == null))
        }
    }
    @Test
    fun customerSupportAndAppStoreOpenAndAMissingPageFails() {
        NBase.openCustomerSupport(activity) { _, _ -> }
        // The customer-support dialog's WebView must load the customer URL set in setUp.
        val page = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.webView)!!
        assertEquals("https://cs.example/help", shadowOf(page).lastLoadedUrl)
        var missing: CoreException? = null
        // setUp sets no terms URL, so openTerms must fail.
        NBase.openTerms(activity) { _, e -> missing = e }
        assertNotNull(missing)
        NBase.openAppStore(activity) { _, _ -> }
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun leaderboardComesFromThePluginServerRanked() {
        // bob's 30 is above alice's 10, so the ranked result lists bob first with rank 1 and alice
        // second with rank 2.
        backend.addScore("weekly", "alice", 10)
        backend.addScore("weekly", "bob", 30)
        var ranks: List<Pair<String, Int>>? = null
        NBase.getLeaderboardLog("weekly", "", "", 0, 10) { logs, e -> assertNull(e); ranks = logs?.map { it!!.user_id to it.rank } }
        assertEquals(listOf("bob" to 1, "alice" to 2), ranks)
    }
}
