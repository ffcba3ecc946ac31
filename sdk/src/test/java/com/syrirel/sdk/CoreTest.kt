/*
 * Checks NBase's and GamePot's account flow under Robolectric against the BackendStub project. It
 * covers initialize with its project, maintenance and forced-update notices, and sign-in by
 * anonymous, password, credential, SSO and last-logged-in. It also covers fetching the member,
 * signing out and deleting the member. setUp clears the session and the initialization data before
 * each test, because CoreManager keeps them between tests. The two helpers turn callback results
 * into return values, which works only because the callbacks run before the NBase call returns.
 */
package com.syrirel.sdk

import android.app.Activity
import android.provider.Settings
import com.syrirel.sdk.model.User
import com.syrirel.stubs.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Initialize, sign-in, member, sign-out and delete member through NBase/GamePot against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CoreTest {
    private lateinit var activity: Activity
    private lateinit var backend: BackendStub

    @Before
    fun setUp() {
        // The backend is kept so tests can change its settings before calling initialize.
        backend = BackendStub.start(8085, "sample-project")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Clearing both the session and the initialization data makes every test start
        // uninitialized and signed out.
        CoreManager.clearSession()
        CoreManager.setInitializationData(null)
    }

    /**
     * Returns the callback's error, or null on success. It also returns null if no callback ran.
     */
    private fun initialize(projectId: String = "sample-project"): CoreException? {
        var error: CoreException? = null
        NBase.initialize(activity, projectId, "sample-key", Store.GOOGLE, "en", "") { _, e -> error = e }
        return error
    }

    /**
     * block receives the callback to hand to a sign-in call. The result stays (null, null) if that
     * callback is never invoked.
     */
    private fun signIn(block: ((User?, CoreException?) -> Unit) -> Unit): Pair<User?, CoreException?> {
        var result: Pair<User?, CoreException?> = null to null
        block { user, e -> result = user to e }
        return result
    }

    @Test
    fun initializeChecksTheProject() {
        // An unknown project must fail and leave no initialization data stored.
        assertNotNull(initialize("no-such-project"))
        assertNull(CoreManager.initializationData)
        assertNull(initialize())
        // After a successful initialize, the stored data reports platform "android".
        assertEquals("android", CoreManager.initializationData?.initializeV3?.platform)
        var init: com.syrirel.sdk.model.Init? = null
        NBase.initialize(activity, "sample-project", "sample-key", Store.GOOGLE, "en", "") { i, _ -> init = i }
        assertEquals("127.0.0.1" to java.util.Locale.getDefault().country, init!!.remote_ip to init!!.country)
    }

    @Test
    fun maintenanceAndAForcedUpdateAreToldAtInitialize() {
        // With a maintenance setting whose English entry is the default, initialize fails with
        // MAINTENANCE_NOTICE, and the error's message is that entry's value.
        backend.setSetting("maintenance", mapOf("message" to listOf(mapOf("lang" to "en", "value" to "Back at noon", "default" to true)),
            "startedAt" to "2026-12-25T00:00:00Z", "endedAt" to "2026-12-26T00:00:00Z"))
        assertEquals(ErrorCodes.MAINTENANCE_NOTICE to "Back at noon", initialize()!!.let { it.errorCode to it.message })
        // a notice's code is none of the order errors'
        assertFalse(ErrorCodes.MAINTENANCE_NOTICE in listOf(ErrorCodes.ORDER_NOT_FOUND, ErrorCodes.INVALID_STATE_TRANSITION))
        // Maintenance is cleared first so that the forced update is the notice initialize reports
        // next.
        backend.setSetting("maintenance", null)
        // A forced update for the google store turns initialize into an UPDATE_NOTICE error.
        backend.setSetting("update", mapOf("store_id" to "google", "version" to "2.0.0", "version_code" to "200", "is_force" to true, "project_id" to mapOf<String, Any>()))
        assertEquals(ErrorCodes.UPDATE_NOTICE, initialize()?.errorCode)
        backend.setSetting("update", null)
        // With both settings cleared, initialize succeeds again.
        assertNull(initialize())
    }

    @Test
    fun signInBeforeInitializeFails() {
        // setUp cleared the initialization data, so this sign-in must fail with NOT_INITIALIZED
        // and give no user.
        val (user, e) = signIn { NBase.signIn(activity, Provider.ANONYMOUS, it) }
        assertNull(user)
        assertEquals(ErrorCodes.NOT_INITIALIZED, e?.errorCode)
    }

    @Test
    fun anonymousSignInMemberAndSignOut() {
        initialize()
        val (user, e) = signIn { NBase.signIn(activity, Provider.ANONYMOUS, it) }
        assertNull(e)
        // The returned user and getMemberId must name the same member.
        assertEquals(NBase.getMemberId(), user?.id)
        assertTrue(NBase.isLogined())
        val (member, _) = signIn { NBase.getMember(it) }
        assertEquals(user?.id, member?.id)
        var out = false
        NBase.signOut { ok, _ -> out = ok }
        assertTrue(out)
        assertFalse(NBase.isLogined())
        // Once signed out, getMember must come back as an error.
        assertNotNull(signIn { NBase.getMember(it) }.second)
    }

    @Test
    fun passwordSignInRejectsAWrongPassword() {
        initialize()
        // The same username and password reach the same member id across sign-outs. A wrong
        // password must give no user and an error.
        val (user, _) = signIn { NBase.signInWithPassword(activity, "player1", "secret", it) }
        assertNotNull(user?.id)
        NBase.signOut { _, _ -> }
        val (again, _) = signIn { NBase.signInWithPassword(activity, "player1", "secret", it) }
        assertEquals(user?.id, again?.id)
        NBase.signOut { _, _ -> }
        val (none, e) = signIn { NBase.signInWithPassword(activity, "player1", "wrong", it) }
        assertNull(none)
        assertNotNull(e)
    }

    @Test
    fun credentialAndLastLoggedInSignInReachTheSameMember() {
        initialize()
        // After clearing the session, signInLastLoggedIn must reach the member the credential
        // sign-in created. This shows the last sign-in outlives clearSession.
        val (user, e) = signIn { GamePot.signInWithCredential(activity, Provider.GOOGLE, "google-token-1", it) }
        assertNull(e)
        CoreManager.clearSession()
        val (last, _) = signIn { NBase.signInLastLoggedIn(activity, it) }
        assertEquals(user?.id, last?.id)
    }

    @Test
    fun ssoSignInReachesOneMemberPerToken() {
        initialize()
        // The same SSO token after a cleared session gives the same member, while an empty token
        // is refused with no user.
        val (user, e) = signIn { NBase.signInWithSSO(activity, Provider.GOOGLE, "sso-token-9", it) }
        assertNull(e)
        assertTrue(NBase.isLogined())
        assertEquals(NBase.getMemberId(), user?.id)
        CoreManager.clearSession()
        assertEquals(user?.id, signIn { NBase.signInWithSSO(activity, Provider.GOOGLE, "sso-token-9", it) }.first?.id)
        val (none, refused) = signIn { NBase.signInWithSSO(activity, Provider.GOOGLE, "", it) }
        assertNull(none)
        assertNotNull(refused)
    }

    @Test
    fun deleteMemberEndsTheMember() {
        initialize()
        val (user, _) = signIn { NBase.signIn(activity, Provider.ANONYMOUS, it) }
        var deleted = false
        // deleteMember reports success and leaves no one signed in. The user's id was taken before
        // the delete.
        NBase.deleteMember(Provider.ANONYMOUS) { ok, _ -> deleted = ok }
        assertTrue(deleted)
        assertFalse(NBase.isLogined())
        assertNotNull(user?.id)
    }
}
