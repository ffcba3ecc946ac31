/*
 * Handles Line sign-in by creating a Line helper on each signIn call, after checking the "line"
 * integration config, and passing the returned userId and accessToken to Mutation.signInWithToken.
 * On success the SDK token and the Line provider id are saved to secure preferences, and the
 * account map becomes the returned User. Because the helper is a lateinit field, signOut and
 * handleSignInResult act on it only after some signIn has created it. Without the helper class,
 * every override returns at once and no callback runs.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.syrirel.adapter.provider.line.LineSignInHelper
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

class LineSignInProvider(private val sandbox: Boolean) : SocialSigninInterface {
    private var TAG: String = "LineSignInProvider"
    /**
     * Replaced by a fresh instance on every signIn whose config checks pass, so signOut and
     * handleSignInResult use the most recent one.
     */
    private lateinit var lineSignInHelper: LineSignInHelper
    private var isClassFound = Utils.hasClass("com.syrirel.adapter.provider.line.LineSignInHelper")

    init {
        if (!isClassFound) {
            Core.showToast("The Line Sign-in library does not exist.")
            Log.e(TAG, "The Line Sign-in library does not exist.")
        }
    }

    override fun signIn(activity: Activity, callback: (User?, CoreException?) -> Unit) {
        if (!isClassFound) return
        // Config is read on each call rather than at construction, so a change in the integration
        // config affects the next signIn.
        val lineSignInEnabled = CoreManager.getIntegrationConfigValue("line", "auth", "enabled")
        if (java.lang.Boolean.parseBoolean(lineSignInEnabled)) {
            val client_id = CoreManager.getIntegrationConfigValue("line", "auth", "client_id")
            // A missing client ID or disabled config is reported both as a toast and through the
            // callback with error code 1004.
            if (!client_id.isNullOrEmpty()) {
                lineSignInHelper = LineSignInHelper(activity, client_id?:"");
                lineSignInHelper.signIn { account, error ->
                    if (account != null) {
                        val auth = Mutation()
                        auth.signInWithToken(
                            Provider.LINE.value,
                            (account["userId"]).toString(),
                            (account["accessToken"]).toString(),
                            { success: Boolean, exception: CoreException? ->
                                if (success) {
                                    SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_TOKEN.value, CoreManager.getToken()?:"")
                                    SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_ID.value, Provider.LINE.value)
                                    callback(Utils.createUserFromMap(account), null);
                                } else {
                                    // Falls back to GRAPHQL_ERROR when the failure has no
                                    // exception or no error code.
                                    callback(null, CoreException(exception?.message, exception?.errorCode?: ErrorCodes.GRAPHQL_ERROR))
                                }
                            })
                    } else if (error != null) {
                        callback(null, CoreException(error.message, ErrorCodes.EXTERNAL_LIBRARY_ERROR))
                    }
                }
            } else { Core.showToast("The Line ClientID is Empty"); callback(null, CoreException("The Line ClientID is Empty", 1004)) }
        } else { Core.showToast("The Line Sign-in is diabled"); callback(null, CoreException("The Line Sign-in is diabled", 1004)) }
    }

    override fun signOut(callback: (Boolean?, CoreException?) -> Unit) {
        if (!isClassFound) return
        // The isInitialized check avoids UninitializedPropertyAccessException when signOut comes
        // before any signIn; success is reported either way.
        if (this::lineSignInHelper.isInitialized) lineSignInHelper.signOut()
        callback(true, null)
    }

    override fun getUserInfo(callback: (User?, CoreException?) -> Unit) {
        if (!isClassFound) return
    }

    override fun deleteMember(callback: (Boolean?, CoreException?) -> Unit) {
        if (!isClassFound) return
    }

    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isClassFound) return
        // Activity results arriving before any signIn are dropped, since there is no helper yet to
        // receive them.
        if (this::lineSignInHelper.isInitialized) lineSignInHelper.handleSignInResult(requestCode, resultCode, data)
    }
}
