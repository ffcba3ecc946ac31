/*
 * Connects Kakao sign-in, through a helper class that may be missing at runtime, to the SDK's own
 * token sign-in. The constructor builds the helper only when the helper class is present, the
 * Kakao integration config has auth "enabled" set to true, and "client_id" is non-empty; otherwise
 * it shows a toast and leaves the helper null. signIn passes the Kakao account id and token to
 * Mutation.signInWithToken and, on success, saves the SDK token and provider id to secure
 * preferences before returning a User built from the account map. Every override returns at once,
 * with no callback, when the helper class is missing.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.syrirel.adapter.provider.kakao.KakaoSignInHelper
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

internal class KakaoSignInProvider(internal val activity: Activity, private val sandbox: Boolean) : SocialSigninInterface {
    private var TAG: String = "KakaoSignInProvider"
    private var kakaoSignInHelper : KakaoSignInHelper? = null
    private var isClassFound = Utils.hasClass("com.syrirel.adapter.provider.kakao.KakaoSignInHelper")

    init {
        if (!isClassFound) {
            Core.showToast("The Kakao Sign-in library does not exist.")
            Log.e(TAG, "The Kakao Sign-in library does not exist.")
        } else {
            val kakaoSignInEnabled = CoreManager.getIntegrationConfigValue("Kakao", "auth", "enabled")
            // parseBoolean is true only for the text "true" in any letter case, so a null or any
            // other config value counts as disabled.
            if (java.lang.Boolean.parseBoolean(kakaoSignInEnabled)) {
                val client_id = CoreManager.getIntegrationConfigValue("Kakao", "auth", "client_id")
                if (!client_id.isNullOrEmpty()) {
                    kakaoSignInHelper = KakaoSignInHelper(activity, client_id?:"");
                } else Core.showToast("The Kakao ClientID is Empty");

            } else Core.showToast("The Kakao Sign-in is diabled");
        }
    }

    override fun signIn(_activity: Activity, callback: (User?, CoreException?) -> Unit) {
        if (!isClassFound) return
        // When construction left the helper null, signIn returns silently and the callback is
        // never invoked.
        if (kakaoSignInHelper == null) return;
        kakaoSignInHelper?.signIn { account, error ->
            if (account != null) {
                val auth = Mutation()
                auth.signInWithToken(
                    Provider.KAKAO.value,
                    (account["id"]).toString(),
                    (account["token"]).toString(),
                    { success: Boolean, exception: CoreException? ->
                        if (success) {
                            // The SDK token is read only after signInWithToken reports success; an
                            // empty string is stored when CoreManager has none.
                            SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_TOKEN.value, CoreManager.getToken()?:"")
                            SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_ID.value, Provider.KAKAO.value)
                            callback(Utils.createUserFromMap(account), null);
                        } else {
                            // Falls back to GRAPHQL_ERROR when the failure carries no exception or
                            // no error code.
                            callback(null, CoreException(exception?.message, exception?.errorCode?: ErrorCodes.GRAPHQL_ERROR))
                        }
                    })
            } else if (error != null) {
                callback(null, CoreException(error.message, ErrorCodes.EXTERNAL_LIBRARY_ERROR))
            }
        }
    }

    override fun signOut(callback: (Boolean?, CoreException?) -> Unit) {
        if (!isClassFound) return
        kakaoSignInHelper?.signOut()
        // Success is reported even when the helper is null and nothing was signed out.
        callback(true, null)
    }

    override fun deleteMember(callback: (Boolean?, CoreException?) -> Unit) {
        if (!isClassFound) return

    }

    override fun getUserInfo(callback: (User?, CoreException?) -> Unit) {
        if (!isClassFound) return
        // Only a signed-in helper leads to a callback; otherwise getUserInfo returns without
        // calling it.
        if (kakaoSignInHelper?.isLogin == true) {
            kakaoSignInHelper!!.getProfile { user, error, token ->
                if (error != null) {
                    callback(null, CoreException(error.message, 0));
                } else {
                    callback(Utils.createUserFromMap(user!!), null);
                }
            }
        }
    }

    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isClassFound) return

    }
}
