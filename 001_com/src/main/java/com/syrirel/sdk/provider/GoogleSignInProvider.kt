/*
 * Adapts an optional Google sign-in helper to the SDK's social sign-in interface, needing only a
 * client id as configuration. The constructor verifies that the helper class exists and that the
 * "google"/"auth" config enables the integration with a non-empty client_id before creating the
 * helper. signIn hands the helper's account id and token to Mutation().signInWithToken, then saves
 * the resulting session token and provider id to secure preferences and returns a User built from
 * the account map. isClassFound and the helper's initialization state turn all later calls into
 * no-ops when setup failed.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.syrirel.adapter.auth.google.GoogleSignInHelper
import com.syrirel.sdk.Constant
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.ErrorCodes
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.Provider
import com.syrirel.sdk.model.User
import com.syrirel.sdk.utils.SecurePrefsUtils
import com.syrirel.sdk.utils.Utils

class GoogleSignInProvider(activity: Activity, private val sandbox: Boolean) :
    SocialSigninInterface {
    private lateinit var googleSignInHelper: GoogleSignInHelper
    private var isClassFound: Boolean = false
    /**
     * Replaced by each signIn call, so the preference writes in the mutation callback use the
     * activity of the latest sign-in rather than the constructing one.
     */
    internal var activity: Activity
    private var TAG: String = "GoogleSignInProvider"

    init {
        this.activity = activity
        isClassFound = Utils.hasClass("com.syrirel.adapter.auth.google.GoogleSignInHelper")
        if (!isClassFound) {
            Core.showToast("The Google Sign-in library does not exist.")
            Log.e(TAG, "The Google Sign-in library does not exist.")
        } else {
            var isEnabled =
                CoreManager.getIntegrationConfigValue("google", "auth", "enabled")
            // Only "true" (in any case) enables sign-in; otherwise the helper stays uninitialized.
            if (isEnabled.toBoolean()) {
                var clientId = CoreManager.getIntegrationConfigValue("google", "auth", "client_id")
                // A null or empty client id leaves the helper unset, making signIn return without
                // invoking the callback.
                if (!clientId.isNullOrEmpty()) {
                    googleSignInHelper = GoogleSignInHelper(this.activity, clientId, false)
                } else {
                    Core.showToast("The Google ClientID is Empty")
                }
            } else {
                Core.showToast("The Google Sign-in is diabled")
            }
        }
    }

    override fun signIn(
        activity: Activity,
        callback: (user: User?, error: CoreException?) -> Unit
    ) {


        if (!isClassFound) return
        if (!this::googleSignInHelper.isInitialized) return
        this.activity = activity
        googleSignInHelper.signIn(activity) { account, error ->
            if (account != null) {
                Mutation().signInWithToken(
                    Provider.GOOGLE.value,
                    account["id"].toString(),
                    account["token"].toString()
                ) { user, error ->
                    if (user) {
                        // Written only after the server accepts the token. CoreManager.token falls
                        // back to an empty string when unset.
                        SecurePrefsUtils.saveToPrefs(
                            this.activity,
                            Constant.LASTEST_PROVIDER_TOKEN.value,
                            CoreManager.token ?: ""
                        )
                        SecurePrefsUtils.saveToPrefs(
                            this.activity,
                            Constant.LASTEST_PROVIDER_ID.value,
                            Provider.GOOGLE.value
                        )
                        callback.invoke(
                            Utils.createUserFromMap(account),
                            null
                        )
                    } else {
                        // Keeps the mutation's error code if it has one, else GRAPHQL_ERROR.
                        callback.invoke(null, CoreException(error?.message, error?.errorCode ?: ErrorCodes.GRAPHQL_ERROR))
                    }
                }
            } else {
                // A null account with a null error produces no callback at all.
                error?.let {
                    callback.invoke(
                        null,
                        CoreException(it.message, ErrorCodes.EXTERNAL_LIBRARY_ERROR)
                    )
                }
            }

        }

    }


    override fun signOut(callback: (status: Boolean?, error: CoreException?) -> Unit) {
        if (!isClassFound) return
        // The callback gets true whether or not a helper existed to sign out.
        if (this::googleSignInHelper.isInitialized) googleSignInHelper.signOut()
        callback.invoke(true, null)
    }

    override fun deleteMember(callback: (status: Boolean?, error: CoreException?) -> Unit) {
        if (!isClassFound) return
    }

    override fun getUserInfo(callback: (user: User?, error: CoreException?) -> Unit) {
        if (!isClassFound) return
    }

    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isClassFound) return
        // The result is forwarded only when a helper was created.
        if (this::googleSignInHelper.isInitialized) googleSignInHelper.handleSignInResult(requestCode, resultCode, data)
    }
}
