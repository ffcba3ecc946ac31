/*
 * Wraps LINE login for the SDK: the constructor builds a LINE API client, login() launches the
 * LINE login screen with startActivityForResult, and the host activity must forward its results to
 * onActivityResult(). A successful result yields a token and profile, which become a UserInfo
 * passed to Channel.signInWithToken. Cancellations and errors go to the listener instead. The
 * listener is stored by login() and read later in onActivityResult(), so login() must be called
 * first.
 */
package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import java.util.Locale

class LoginLine {
    private val TAG = "LoginLine"
    /**
     * Matched in onActivityResult() to pick out results that belong to this class.
     */
    private val REQ_LOGIN_LINE = 30003

    //TODO:LINE 연동 appID를 입력해 주세요.
    private val clientId: String = "YOUR_LINE_CHANNEL_ID"
    internal var activity: Activity? = null
    var channelListener: NListener.Channel? = null
    var gamePotChannelType = ChannelType.LINE


    /**
     * Exceptions from init() are caught and logged, so lineApiClient can stay null. A later
     * login() then reports failure rather than crashing.
     */
    constructor(activity: Activity) {
        try {
            this.activity = activity
            init()
        } catch (e: java.lang.Exception) {
            Log.d(TAG, "fail - class LoginLine")
            e.printStackTrace()
        }
    }

    private fun init() {
        Log.d(TAG, "init - class LoginLine")
        // activity is assigned just before init() in the constructor, so the !! holds on that
        // path.
        lineApiClient = LineApiClientBuilder(activity!!, clientId).build()
    }


    var accessToken: String? = ""
    var lineApiClient : LineApiClient? = null

    fun logout() {
    }

    /**
     * The listener is kept in channelListener because the outcome arrives later, through
     * onActivityResult().
     */
    fun login(listener: NListener.Channel) {
        Log.d(TAG, "LoginLine login")
        try {
            channelListener = listener

            if (lineApiClient == null) {
                channelListener!!.onFailure("CODE_AUTH_CHANNEL_UNKNOWN_ERROR : lineApiClient is null")
                return
            }

            // Starts the LINE login screen
            Log.d(TAG, "currentAccessToken is not alive")
            // scopeList is read here on each call, so any change to it only applies to later
            // logins.
            val loginAuthParam = createLoginAuthParam(scopeList, "", null, null)
            val loginIntent = LineLoginApi.getLoginIntent(activity!!, clientId, loginAuthParam)
            activity!!.startActivityForResult(loginIntent, REQ_LOGIN_LINE)

        } catch (e: java.lang.Exception) {
            Log.d(TAG, "init - class LoginLine")
            e.printStackTrace()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Other request codes are only logged and never reach the listener.
            REQ_LOGIN_LINE-> {
                val result = LineLoginApi.getLoginResultFromIntent(data)

                when (result.responseCode) {
                    LineApiResponseCode.SUCCESS -> {
                        try {

                            // If the credential, token or profile is null, the !! throws. The
                            // catch below then reports onFailure.
                            accessToken = result.lineCredential!!.accessToken!!.tokenString

                            Log.d(TAG, "LINE Login SUCCESS : " + result)
                            loginResult(result.lineProfile!!.userId, result.lineProfile!!.displayName, null, null, accessToken)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            Log.d(TAG, "LINE Login error")
                            channelListener!!.onFailure("LINE Login error")
                        }
                    }
                    LineApiResponseCode.CANCEL -> {
                        // Login canceled by user
                        Log.d(TAG, "LINE Login Canceled by user.")
                        channelListener!!.onCancel()
                    }
                    else -> {
                        Log.d(TAG, "LINE Login fail : " + result.errorData)
                        // This covers every response code other than SUCCESS and CANCEL.
                        channelListener!!.onFailure("LINE Login fail : " + result.errorData)
                    }
                }
            }
            else -> Log.e("ERROR", "Unsupported Request")
        }
    }

    private fun createLoginAuthParam(scopes: List<Scope>, nonce: String, botPrompt: LineAuthenticationParams.BotPrompt?, uiLocale: Locale?): LineAuthenticationParams {
        return LineAuthenticationParams.Builder()
            .scopes(scopes)
            .nonce(nonce)
            .uiLocale(uiLocale)
            .botPrompt(botPrompt)
            .build()
    }

    var scopeList : List<Scope> = listOf(Scope.PROFILE, Scope.OPENID_CONNECT, Scope.OC_EMAIL)

    private fun loginResult(id: String?, displayName: String?, photoUrl: String?, email: String?, token: String?) {
        // Null arguments become empty strings. The one caller always passes null for photoUrl and
        // email, so both end up empty. The channel label is the enum constant's name, LINE by
        // default.
        Channel.signInWithToken(activity!!, UserInfo(id ?: "", displayName ?: "", photoUrl ?: "", email ?: "", token ?: "", gamePotChannelType.name), channelListener)
    }

}
