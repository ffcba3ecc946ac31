/*
 * Chains two Naver SDK calls per sign-in: authenticate runs the OAuth login, and on success the
 * access token is read and the profile API is called for the user id. Failures from either step
 * reach the callback as an Exception carrying the SDK's status or code and message; a login
 * failure whose message equals USER_CANCEL becomes a CancellationException instead. The SDK is
 * initialised once in the constructor, so signIn and signOut rely on the helper having been built
 * first.
 */
package com.syrirel.adapter.provider.naver

import android.app.Activity
import android.util.Log
import com.navercorp.nid.NaverIdLoginSDK
import com.navercorp.nid.oauth.NidOAuthLogin
import com.navercorp.nid.oauth.OAuthLoginCallback
import com.navercorp.nid.profile.NidProfileCallback
import com.navercorp.nid.profile.data.NidProfileResponse
import java.util.concurrent.CancellationException

/**
 * Naver login for NaverSignInProvider: initialises the Naver login SDK, logs in, reads the profile id
 * and calls back with the account ("id", "token" = access token) or the error (a CancellationException when the user cancels).
 */
class NaverSignInHelper(
    private val activity: Activity,
    clientId: String,
    clientSecret: String,
    clientName: String
) {
    private val TAG: String = "NaverSignInHelper"

    init {
        NaverIdLoginSDK.initialize(activity, clientId, clientSecret, clientName)
    }

    fun signIn(callback: (Map<String, Any?>?, Exception?) -> Unit) {
        NaverIdLoginSDK.authenticate(activity, object : OAuthLoginCallback {
            override fun onSuccess() {
                // Read right after login and paired with the profile id in the account map.
                val token = NaverIdLoginSDK.getAccessToken()
                NidOAuthLogin().callProfileApi(object : NidProfileCallback<NidProfileResponse> {
                    override fun onSuccess(result: NidProfileResponse) {
                        val id = result.profile?.id
                        // A profile response without an id counts as a failure, with the server's
                        // message attached.
                        if (id == null) callback(null, Exception("Naver profile has no id: " + result.message))
                        else callback(mapOf("id" to id, "token" to token), null)
                    }

                    override fun onFailure(httpStatus: Int, message: String) {
                        callback(null, Exception("Naver profile failed ($httpStatus): $message"))
                    }

                    override fun onError(errorCode: Int, message: String) {
                        callback(null, Exception("Naver profile error ($errorCode): $message"))
                    }
                })
            }

            override fun onFailure(httpStatus: Int, message: String) {
                Log.e(TAG, "Naver login failed: $message")
                if (message == USER_CANCEL) callback(null, CancellationException("Naver login cancelled"))
                else callback(null, Exception("Naver login failed: $message"))
            }

            override fun onError(errorCode: Int, message: String) {
                Log.e(TAG, "Naver login error: $message")
                callback(null, Exception("Naver login error ($errorCode): $message"))
            }
        })
    }

    fun signOut() {
        NaverIdLoginSDK.logout()
    }

    companion object {
        // the Naver login SDK's error code when the user closes the login page
        private const val USER_CANCEL = "user_cancel"
    }
}
