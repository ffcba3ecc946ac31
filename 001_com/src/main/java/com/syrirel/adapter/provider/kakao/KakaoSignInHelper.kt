/*
 * Wraps the Kakao SDK's user client: the constructor initialises the SDK, and signIn logs in with
 * the Kakao account, keeps the access token and chains into getProfile to add the user id. isLogin
 * only reflects that cached token, which signIn sets and signOut clears; it is not checked against
 * the server.
 */
package com.syrirel.adapter.provider.kakao

import android.app.Activity
import android.util.Log
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.UserApiClient

/**
 * Kakao login for KakaoSignInProvider: initialises the Kakao SDK with the app key, logs in with the
 * Kakao account and calls back with the account ("id", "token" = access token) or the error.
 */
class KakaoSignInHelper(private val activity: Activity, appKey: String) {

    private val TAG: String = "KakaoSignInHelper"
    private var accessToken: String? = null

    val isLogin: Boolean
        get() = accessToken != null

    init {
        KakaoSdk.init(activity.applicationContext, appKey)
    }

    fun signIn(callback: (Map<String, Any?>?, Throwable?) -> Unit) {
        UserApiClient.instance.loginWithKakaoAccount(activity) { token, error ->
            if (error != null || token == null) {
                Log.e(TAG, "Kakao login failed: " + error?.message)
                callback(null, error ?: IllegalStateException("Kakao login returned no token"))
            } else {
                accessToken = token.accessToken
                // A profile failure is reported as the sign-in error even though the token has
                // already been stored.
                getProfile { user, profileError, _ -> callback(user, profileError) }
            }
        }
    }

    fun getProfile(callback: (Map<String, Any?>?, Throwable?, String?) -> Unit) {
        UserApiClient.instance.me { user, error ->
            if (error != null || user == null) {
                callback(null, error ?: IllegalStateException("Kakao user not found"), accessToken)
            } else {
                callback(mapOf("id" to user.id, "token" to accessToken), null, accessToken)
            }
        }
    }

    fun signOut() {
        UserApiClient.instance.logout { error ->
            if (error != null) Log.e(TAG, "Kakao logout failed: " + error.message)
        }
        // Cleared right away, without waiting for the logout result.
        accessToken = null
    }
}
