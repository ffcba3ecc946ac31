package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.syrirel.adapter.auth.google.GoogleSignInHelper
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.R
import com.syrirel.sdk.SignInWithTokenMutation
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.sdk.util.SharedPref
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
        googleSignInHelper.signIn(activity!!) { account, error ->
            if (account != null) {
                loginResult(
                    account["id"]?.toString(),
                    account["name"]?.toString(),
                    null,
                    account["email"]?.toString(),
                    account["token"]?.toString()
                )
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

    private fun loginResult(id: String?, displayName: String?, photoUrl: String?, email: String?, token: String?) {
        val loginType = gamePotChannelType.name
        BaseSdk.getInstance(activity!!).signInWithToken(loginType, id ?: "", email ?: "", token ?: "", object : NListener.BaseSdkInternal {

            override fun onBaseSdkInternalFail(code: String, message: String) {
                channelListener?.onFailure(message)
            }

            override fun onBaseSdkInternalSignUpToken(response: SignInWithTokenMutation.Data?) {
                if (response == null) return

                val userInfo = UserInfo(id ?: "", displayName ?: "", photoUrl ?: "", email ?: "", token ?: "", loginType)
                SharedPref.getInstance(activity!!).lastLogin = Gson().toJson(userInfo)
                channelListener?.onSuccess(userInfo)
            }
        })
    }
}
