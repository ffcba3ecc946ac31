package com.syrirel.sdk.login

import android.app.Activity
import android.widget.Toast

import com.google.gson.Gson
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.HttpClient
import com.syrirel.sdk.SignInV3Mutation
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.sdk.util.SharedPref

import java.io.IOException

import org.json.JSONObject

class LoginApple(activity: Activity) : NListener.Channel {

    var activity: Activity? = activity
    var channelListener: NListener.Channel? = null
    private val REQ_LOGIN_APPLE = 30002

    fun login(listener: NListener.Channel) {
        try {
            if(activity == null)
                return

            this.channelListener = listener

            val httpClient = HttpClient()
            val url = BaseSdk.getInstance(activity!!).baseUrl + "/v1/auth/apple/login"
            val params = HashMap<String, Any?>()
            params["projectid"] = BaseSdk.getInstance(activity!!).projectId
            httpClient.sendRequest(url, params,  object : HttpClient.ResponseListener{
                override fun onSuccess(response: String) {
                    println("Response: $response")
                    try {
                        val responseObj = JSONObject(response)
                        val status = responseObj.getInt("status")
                        var message = ""
                        if (responseObj.has("message"))
                            message = responseObj.getString("message")

                        if(status < 0) {
                            channelListener!!.onFailure(message)
                            return
                        }

                        if(status == 1) {
                            var url = ""
                            if (responseObj.has("url")) {
                                url = responseObj.getString("url")

                                activity!!.runOnUiThread(Runnable {
                                    val webDialog = LoginWebDialog(activity!!)
                                    webDialog.setListener(this@LoginApple)
                                    webDialog.loadUrl(url)
                                    webDialog.show()
                                })
                            }
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                override fun onFailure(error: IOException) {
                    println("Request failed: ${error.message}")
                }

            })


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun signInWithIdToken(userInfo: UserInfo, listener: NListener.Channel) {
        channelListener = listener

        val refreshAt = userInfo.refreshToken.toLong()
        val expireTime = System.currentTimeMillis() - refreshAt
        if(expireTime > 86400000) {
            val httpClient = HttpClient()
            val url = BaseSdk.getInstance(activity!!).baseUrl + "/v1/auth/apple/refresh"
            val params = HashMap<String, Any?>()
            params["projectid"] = BaseSdk.getInstance(activity!!).projectId
            params["refreshToken"] = userInfo.refreshToken
            httpClient.sendRequest(url, params, SignInWithIdTokenListener(userInfo, this))
        }
    }

    override fun onCancel() {

    }

    override fun onSuccess(user: UserInfo) {
        BaseSdk.getInstance(activity!!).signUpV3(
            user.loginType,
            user.id ?: "",
            user.email ?: "",
            user.token ?: "",
            object : NListener.BaseSdkInternal {
                override fun onBaseSdkInternalSignUp(response: SignInV3Mutation.Data?) {
                    if(response == null)
                        return
                    val jsonUserInfo = Gson().toJson(user);
                    SharedPref.set(activity!!, "name_gamepotcommon", "key_last_userinfo", jsonUserInfo)
                    if (channelListener != null)
                        channelListener!!.onSuccess(user)
                }
            })
    }

    override fun onFailure(error: String) {
        if(activity == null)
            return

        activity!!.runOnUiThread(Runnable {
            Toast.makeText(activity!!, error, Toast.LENGTH_SHORT).show()
        })
    }
}
