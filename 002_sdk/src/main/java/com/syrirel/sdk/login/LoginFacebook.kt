package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.SignInWithTokenMutation
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.sdk.util.SharedPref

class LoginFacebook(activity: Activity) {
    private var activity: Activity? = activity
    private var callbackManager = CallbackManager.Factory.create()
    var channelListener: NListener.Channel? = null
    private var onLoginResult: FacebookCallback<LoginResult> =
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                Log.d("facebook", loginResult.toString())
                loginResult(loginResult.accessToken.userId, loginResult.accessToken.token)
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

    private fun loginResult(id: String, token: String) {
        val loginType = ChannelType.FACEBOOK.name
        BaseSdk.getInstance(activity!!).signInWithToken(loginType, id, "", token, object : NListener.BaseSdkInternal {

            override fun onBaseSdkInternalFail(code: String, message: String) {
                channelListener?.onFailure(message)
            }

            override fun onBaseSdkInternalSignUpToken(response: SignInWithTokenMutation.Data?) {
                if (response == null) return

                val userInfo = UserInfo(id, "", "", "", token, loginType)
                SharedPref.getInstance(activity!!).lastLogin = Gson().toJson(userInfo)
                channelListener?.onSuccess(userInfo)
            }
        })
    }
}
