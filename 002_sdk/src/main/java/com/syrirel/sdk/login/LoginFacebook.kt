/*
 * Wraps Facebook LoginManager. The constructor registers a result callback with a fresh
 * CallbackManager, and login starts a read-permission login for public_profile and email. Results
 * reach the callback only when the host activity forwards its activity results to onActivityResult
 * here. On success, the Facebook user id and token are wrapped in a FACEBOOK UserInfo and passed
 * on to Channel.signInWithToken.
 */
package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo

class LoginFacebook(activity: Activity) {
    private var activity: Activity? = activity
    private var callbackManager = CallbackManager.Factory.create()
    var channelListener: NListener.Channel? = null
    private var onLoginResult: FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d("facebook", loginResult.toString())
                // The user id goes first and the access token fifth, with empty strings in the
                // other three slots.
                Channel.signInWithToken(activity!!, UserInfo(loginResult.accessToken.userId, "", "", "", loginResult.accessToken.token, ChannelType.FACEBOOK.name), channelListener)
            }

            override fun onCancel() {
                channelListener?.onCancel()
            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
                channelListener?.onFailure("Facebook Login fail : " + exception.message)
            }
        }

    init {
        // Registration happens in init, so the callback is in place before login can produce a
        // result.
        LoginManager.getInstance().registerCallback(callbackManager, onLoginResult)
    }

    fun login(listener: NListener.Channel) {
        channelListener = listener
        LoginManager.getInstance().logInWithReadPermissions(
            activity!!,
            listOf("public_profile", "email")
        )
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // This returns true for any requestCode, so the caller cannot tell whether the result
        // belonged to Facebook.
        return true
    }
}
