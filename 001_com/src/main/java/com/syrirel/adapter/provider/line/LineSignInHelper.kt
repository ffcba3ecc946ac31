/*
 * Runs LINE login as an activity round trip: signIn stores the callback and starts the login
 * activity with request code REQ_LOGIN_LINE, and the host activity has to pass its
 * onActivityResult to handleSignInResult. That method ignores other request codes, takes the
 * stored callback once and maps the response code to an account map, a CancellationException or a
 * generic error. The LineApiClient built at construction is used only for logout.
 */
package com.syrirel.adapter.provider.line

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import java.util.concurrent.CancellationException

/**
 * LINE login for LineSignInProvider: opens the LINE login screen for the channel and calls back with
 * the account ("userId", "accessToken", and "id", "token", "name" for the user model) or the error (a CancellationException when the user cancels).
 */
class LineSignInHelper(private val activity: Activity, private val channelId: String) {

    private val TAG: String = "LineSignInHelper"
    private val lineApiClient: LineApiClient = LineApiClientBuilder(activity, channelId).build()
    private var callback: ((Map<String, Any?>?, Exception?) -> Unit)? = null

    fun signIn(callback: (Map<String, Any?>?, Exception?) -> Unit) {
        this.callback = callback
        val params = LineAuthenticationParams.Builder()
            .scopes(listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL))
            .build()
        // The result returns to the activity's onActivityResult, not to this helper directly.
        activity.startActivityForResult(LineLoginApi.getLoginIntent(activity, channelId, params), REQ_LOGIN_LINE)
    }

    fun signOut() {
        lineApiClient.logout()
    }

    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQ_LOGIN_LINE) return
        // Without a pending signIn the result is dropped; clearing first means a repeated delivery
        // cannot call back twice.
        val callback = this.callback ?: return
        this.callback = null
        val result = LineLoginApi.getLoginResultFromIntent(data)
        when (result.responseCode) {
            LineApiResponseCode.SUCCESS -> {
                val profile = result.lineProfile
                val token = result.lineCredential?.accessToken?.tokenString
                // A success lacking either profile or access token is reported as an error rather
                // than as a partial account.
                if (profile == null || token == null) {
                    callback(null, Exception("LINE login returned no profile or token"))
                    return
                }
                // The same values appear under two key pairs, userId/accessToken and id/token, so
                // callers reading either name find them.
                callback(
                    mapOf(
                        "userId" to profile.userId,
                        "accessToken" to token,
                        "id" to profile.userId,
                        "token" to token,
                        "name" to profile.displayName
                    ),
                    null
                )
            }
            LineApiResponseCode.CANCEL -> {
                Log.d(TAG, "LINE login cancelled")
                callback(null, CancellationException("LINE login cancelled"))
            }
            else -> {
                Log.e(TAG, "LINE login failed: " + result.errorData)
                callback(null, Exception("LINE login failed: " + result.errorData))
            }
        }
    }

    companion object {
        /**
         * Must differ from every other request code the host activity handles, since
         * handleSignInResult filters on this value alone.
         */
        const val REQ_LOGIN_LINE = 30003
    }
}
