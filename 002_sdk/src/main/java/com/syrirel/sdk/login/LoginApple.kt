/*
 * Starts Apple sign-in by asking the backend for a login URL, opening that URL in a WebDialog on
 * the UI thread, and relaying the dialog's outcome to the caller. The caller's callback is kept in
 * channelListener, which login, webDialogListener and signInWithIdToken all share, and each call
 * to login or signInWithIdToken overwrites it. A successful dialog result is handed on to
 * Channel.signInWithToken. signInWithIdToken posts the stored refresh token to the refresh
 * endpoint, then writes the new access token and refresh time back into the same UserInfo.
 */
package com.syrirel.sdk.login

import android.app.Activity
import android.widget.Toast
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.HttpClient
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import org.json.JSONObject
import java.io.IOException

/**
 * login returns silently when activity is null, while the other paths assert it with !!.
 */
class LoginApple(activity: Activity) {
    private val REQ_LOGIN_APPLE = 30002
    var activity: Activity? = activity
    var channelListener: NListener.Channel? = null

    fun login(listener: NListener.Channel) {
        try {
            // Returning here happens before the listener is stored, so the caller gets no callback
            // at all.
            if (activity == null) {
                return
            }
            channelListener = listener

            val httpClient = HttpClient()
            val url =
                "${BaseSdk.getInstance(activity!!).baseUrl}/v1/auth/apple/login"
            val params: MutableMap<String, Any> = HashMap()
            params["projectid"] = BaseSdk.getInstance(activity!!).projectId

            httpClient.sendRequest(url, params, object : HttpClient.ResponseListener {
                override fun onSuccess(response: String) {
                    println("Response: $response")
                    try {
                        val responseObj = JSONObject(response)
                        val status: Int = responseObj.getInt("status")

                        var message = ""
                        if (responseObj.has("message"))
                            message = responseObj.getString("message")
                        // A negative status is a failure carrying the server message, or an empty
                        // string when it is absent. For example, {"status":-1} yields
                        // onFailure("").
                        if (status < 0) {
                            channelListener!!.onFailure(message)
                            return
                        }

                        // Only status 1 with a url field opens the dialog. Status 0, a status
                        // above 1, or a missing url ends without any callback.
                        if (status == 1) {
                            var url = ""
                            if (responseObj.has("url")) {
                                url = responseObj.getString("url")

                                // Building and showing the dialog is posted with runOnUiThread, so
                                // it does not depend on which thread delivers the HTTP callback.
                                activity!!.runOnUiThread(Runnable {
                                    val webDialog = WebDialog(activity!!)
                                    webDialog.useType = 1
                                    webDialog.setListener(webDialogListener)
                                    webDialog.loadUrl(url)
                                    webDialog.show()
                                })
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A JSON error, such as a missing status field, reaches the caller as the
                        // exception text.
                        if (channelListener != null) channelListener!!.onFailure(e.toString())
                    }
                }

                override fun onFailure(error: IOException) {
                    println("Request failed: " + error.message)
                    if (channelListener != null) channelListener!!.onFailure(error.toString())
                }
            })

        } catch (e: Exception) {
            // This catch only logs, so an exception thrown while the request is being set up never
            // reaches the listener.
            e.printStackTrace()
        }
    }

    //Handler
    val webDialogListener: NListener.Channel = object : NListener.Channel {
        override fun onCancel() {

        }

        override fun onSuccess(user: UserInfo) {
            // The UserInfo that comes from the dialog is forwarded together with the caller's
            // channelListener.
            Channel.signInWithToken(activity!!, user, channelListener)
        }

        override fun onFailure(error: String) {
            // The caller is notified before the toast, and the toast is skipped when activity is
            // null.
            channelListener?.onFailure(error)
            if (activity == null) return
            activity!!.runOnUiThread(
                {
                    Toast.makeText(activity!!, error, Toast.LENGTH_SHORT).show()
                }
            )
        }
    }

    fun signInWithIdToken(
        userInfo: UserInfo,
        listener: NListener.Channel
    ) {
        // When the computed difference is one day or less, no request is sent and the listener is
        // never called.
        channelListener = listener
        // This line has no try, so a refreshToken that is not numeric throws NumberFormatException
        // to the caller. For example, if the stored value is now minus 1000 ms, expireTime is 1000
        // and no refresh happens.
        val expireTime = System.currentTimeMillis() - (userInfo.refreshToken.toLong())
        // refresh once the stored timestamp is older than one day
        if (expireTime > 86400000L) {
            val httpClient = HttpClient()
            val url =
                "${BaseSdk.getInstance(activity!!).baseUrl}/v1/auth/apple/refresh"
            val params: MutableMap<String, Any> = HashMap()
            params["projectid"] = BaseSdk.getInstance(activity!!).projectId
            params["refreshToken"] = userInfo.refreshToken
            httpClient.sendRequest(url, params, object : HttpClient.ResponseListener {
                override fun onSuccess(response: String) {
                    try {
                        val responObj = JSONObject(response);
                        // getString throws when access_token is absent, and the catch below
                        // reports that as a failure.
                        val accessToken = responObj.getString("access_token")
                        val refreshAt = System.currentTimeMillis()
                        userInfo.accessToken = accessToken
                        userInfo.refreshAt = refreshAt
                        // The same userInfo object, now mutated, is returned to the listener.
                        if (channelListener != null) channelListener!!.onSuccess(userInfo)
                    } catch (e: Exception) {
                        if (channelListener != null) channelListener!!.onFailure(e.toString())
                    }
                }

                override fun onFailure(error: IOException) {
                    if (channelListener != null) channelListener!!.onFailure(error.toString())
                }
            })
        }
    }
}
