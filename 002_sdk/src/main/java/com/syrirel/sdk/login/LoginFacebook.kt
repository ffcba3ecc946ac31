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

class LoginFacebook(activity: Activity) {
    private var activity: Activity? = activity
    private var callbackManager = CallbackManager.Factory.create()
    var channelListener: NListener.Channel? = null
    private var onLoginResult: FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d("facebook", loginResult.toString())
            }

            override fun onCancel() {

            }

            override fun onError(exception: FacebookException) {
                exception.printStackTrace()
            }
        }

    init {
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
        return true
    }
}
