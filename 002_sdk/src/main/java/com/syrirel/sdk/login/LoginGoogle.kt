/*
 * Runs a Google or Play Games sign-in through GoogleSignInHelper and turns the outcome into a
 * channel result. An account goes to Channel.signInWithToken with the stored listener, a
 * cancellation becomes onCancel, and any other error becomes onFailure. The host activity must
 * forward its onActivityResult here so the helper can finish the flow.
 */
package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.syrirel.adapter.auth.google.GoogleSignInHelper
import com.syrirel.sdk.R
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import java.util.concurrent.CancellationException

class LoginGoogle(activity: Activity, webClientId: String, channelType: ChannelType) {
    private val TAG = "LoginGoogle"
    var activity: Activity? = activity
    var channelListener: NListener.Channel? = null
    var gamePotChannelType = channelType

    // Google sign-in (or Play Games sign-in for GOOGLE_PLAY_GAME) with the web client id, default from resources
    private val googleSignInHelper = GoogleSignInHelper(
        activity,
        webClientId.ifEmpty { activity.getString(R.string.default_web_client_id) },
        channelType == ChannelType.GOOGLE_PLAY_GAME
    )

    fun login(listener: NListener.Channel) {
        channelListener = listener
        // activity!! throws if the activity field was set to null before login.
        googleSignInHelper.signIn(activity!!) { account, error ->
            if (account != null) {
                // Missing account keys become empty strings; the third UserInfo value is always
                // empty, and the last one is the channel type's name.
                Channel.signInWithToken(activity!!, UserInfo(account["id"]?.toString() ?: "", account["name"]?.toString() ?: "", "",
                    account["email"]?.toString() ?: "", account["token"]?.toString() ?: "", gamePotChannelType.name), channelListener)
            } else if (error is CancellationException) {
                Log.d(TAG, "Google Login Canceled by user.")
                channelListener?.onCancel()
            } else {
                channelListener?.onFailure("Google Login fail : " + error?.message)
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        googleSignInHelper.handleSignInResult(requestCode, resultCode, data)
    }
}
