/*
 * Wraps one GoogleSignInClient built from the given client id. signIn stores a single pending
 * callback and opens the sign-in screen. The hosting activity must pass its activity-result values
 * to handleSignInResult, which reads the account from the intent and answers that callback once. A
 * second signIn before the result replaces the pending callback, so only the latest caller hears
 * back.
 */
package com.syrirel.adapter.auth.google

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import java.util.concurrent.CancellationException

/**
 * Google sign-in for GoogleSignInProvider: starts the Google sign-in screen and calls back with the
 * account ("id", "token" = ID token, "email", "name") or the error (a CancellationException when the user cancels).
 * [isPlayGames] asks for the Play Games sign-in options instead of the default ones.
 */
class GoogleSignInHelper(activity: Activity, private val clientId: String, private val isPlayGames: Boolean) {

    private val TAG: String = "GoogleSignInHelper"
    private val client: GoogleSignInClient
    private var callback: ((Map<String, Any?>?, Exception?) -> Unit)? = null

    init {
        // Both option sets request an ID token for clientId. Only the default set also asks for
        // the email, so the Play Games path never requests it.
        val base = if (isPlayGames) GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN else GoogleSignInOptions.DEFAULT_SIGN_IN
        val builder = GoogleSignInOptions.Builder(base).requestIdToken(clientId)
        if (!isPlayGames) builder.requestEmail()
        client = GoogleSignIn.getClient(activity, builder.build())
    }

    fun signIn(activity: Activity, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        this.callback = callback
        activity.startActivityForResult(client.signInIntent, RC_SIGN_IN)
    }

    fun signOut() {
        client.signOut()
    }

    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_SIGN_IN) return
        // The callback is cleared before it runs. A late duplicate result is then dropped, and a
        // signIn started from inside the callback keeps its own new callback.
        val callback = this.callback ?: return
        this.callback = null
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            callback(
                mapOf(
                    "id" to account.id,
                    "token" to account.idToken,
                    "email" to account.email,
                    "name" to account.displayName
                ),
                null
            )
        } catch (e: ApiException) {
            // A user cancel becomes a CancellationException so callers can tell it apart from real
            // failures. Other failures pass the ApiException through, with its status code logged.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Log.d(TAG, "Google sign-in cancelled")
                callback(null, CancellationException("Google sign-in cancelled"))
            } else {
                Log.e(TAG, "Google sign-in failed: " + e.statusCode)
                callback(null, e)
            }
        }
    }

    companion object {
        const val RC_SIGN_IN = 9001
    }
}
