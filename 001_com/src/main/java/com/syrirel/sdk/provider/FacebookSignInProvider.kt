/*
 * Adapts an optional Facebook sign-in helper to the SDK's social sign-in interface. Construction
 * checks that the helper class is on the classpath and that the "facebook"/"auth" integration
 * config enables it and supplies all three credentials; only then is the helper created. signIn
 * runs the helper's flow, exchanges the returned id and token for an SDK session through
 * Mutation().signInWithToken, records the session token and provider in secure preferences, and
 * reports a User built from the helper's account map. The isClassFound flag and the helper's
 * initialization state gate every later call, so a failed setup turns them into no-ops.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.syrirel.adapter.provider.facebook.FacebookSignInHelper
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

class FacebookSignInProvider(private val activity: Activity, private val sandbox: Boolean) : SocialSigninInterface {
    private lateinit var facebookSignInHelper: FacebookSignInHelper
    /**
     * Set true only when the helper class exists. Each override returns at once while it is false,
     * without invoking its callback.
     */
    private var isClassFound: Boolean = false
    private var TAG: String = "FacebookSignInProvider"

    init {
        val hasClass = Utils.hasClass("com.syrirel.adapter.provider.facebook.FacebookSignInHelper")

        if (!hasClass) {
            Core.showToast("The Facebook Sign-in library does not exist.")
            Log.e(TAG, "The Facebook Sign-in library does not exist.")
        } else {
            isClassFound = true
            // toBoolean enables the integration only for a value equal to "true", ignoring case.
            // Null or any other text leaves the helper unset.
            var isEnabled = CoreManager.getIntegrationConfigValue("facebook", "auth", "enabled")
            if (isEnabled.toBoolean()) {
                var facebook_app_id = CoreManager.getIntegrationConfigValue("facebook", "auth", "facebook_app_id")
                var fb_login_protocol_scheme = CoreManager.getIntegrationConfigValue("facebook", "auth", "fb_login_protocol_scheme")
                var facebook_client_token = CoreManager.getIntegrationConfigValue("facebook", "auth", "facebook_client_token")


                // All three values must be non-empty. If any is missing, the lateinit helper stays
                // uninitialized and signIn later returns without calling back.
                if (!facebook_app_id.isNullOrEmpty() && !fb_login_protocol_scheme.isNullOrEmpty() && !facebook_client_token.isNullOrEmpty()) {
                    facebookSignInHelper = FacebookSignInHelper(this.activity, facebook_app_id, fb_login_protocol_scheme, facebook_client_token)
                } else {
                    Core.showToast("The ClientID is Empty")
                }
            } else {
                Core.showToast("The Facebook Sign-in is diabled")
            }
        }
    }

    override fun signIn(
        _activity: Activity,
        callback: (user: User?, error: CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        // Guards the lateinit read, which would throw when the constructor skipped creating the
        // helper.
        if (!this::facebookSignInHelper.isInitialized) return
        facebookSignInHelper.signIn(_activity) { account, error ->
            if (account != null) {
                // The map's "id" and "token" entries are sent as strings. The success path reports
                // the user from this same map rather than from the server reply.
                Mutation().signInWithToken(Provider.FACEBOOK.value, account.get("id").toString(), account.get("token").toString()) { user, error ->
                    if (user) {
                        // Stores the session token the mutation left in CoreManager, or an empty
                        // string when none is set. Together with the provider id below, both
                        // values describe the latest sign-in.
                        SecurePrefsUtils.saveToPrefs(
                            _activity,
                            Constant.LASTEST_PROVIDER_TOKEN.value,
                            CoreManager.token ?: ""
                        )
                        SecurePrefsUtils.saveToPrefs(
                            _activity,
                            Constant.LASTEST_PROVIDER_ID.value,
                            Provider.FACEBOOK.value
                        )
                        callback.invoke(
                            Utils.createUserFromMap(account),
                            null
                        )
                    } else {
                        // The mutation's own error code is kept when present; otherwise
                        // GRAPHQL_ERROR is used.
                        callback.invoke(null, CoreException(error?.message, error?.errorCode ?: ErrorCodes.GRAPHQL_ERROR))
                    }
                }
            } else {
                // When the helper returns neither an account nor an error, the callback is never
                // invoked.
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
        // Sign-out reports success even when no helper was ever created.
        if (this::facebookSignInHelper.isInitialized) facebookSignInHelper.signOut()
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
        // Forwards the activity result to the helper; without a helper the result is ignored.
        if (this::facebookSignInHelper.isInitialized) facebookSignInHelper.handleSignInResult(requestCode, resultCode, data)
    }
}
