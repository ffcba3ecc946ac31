/*
 * Routes a login request by ChannelType. Social types go to a per-provider helper, guest and email
 * go straight to BaseSdk sign-in mutations, and each outcome reaches the caller's
 * NListener.Channel. The chosen type and listener are kept on the shared instance, so login must
 * run before onActivityResult, which uses the stored type to pick the helper that gets the result.
 * The companion's signInWithToken exchanges a provider's UserInfo for a backend sign-in and saves
 * it as the last login.
 */
package com.syrirel.sdk.login

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.SignInWithAnonymouslyMutation
import com.syrirel.sdk.SignInWithPasswordMutation
import com.syrirel.sdk.SignInWithTokenMutation
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import com.syrirel.sdk.util.SharedPref

class Channel {

    companion object {
        private var instance: Channel? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards, so the
         * per-provider helpers survive across logins.
         */
        fun getInstance(): Channel {
            if (instance == null) {
                instance = Channel()
            }
            return instance!!
        }

        /** Signs in to the backend with a channel's account; on success it is kept as the last login and handed to the listener. */
        internal fun signInWithToken(activity: Activity, userInfo: UserInfo, listener: NListener.Channel?) {
            BaseSdk.getInstance(activity).signInWithToken(userInfo.loginType, userInfo.id, userInfo.email, userInfo.token, object : NListener.BaseSdkInternal {

                override fun onBaseSdkInternalFail(code: String, message: String) {
                    listener?.onFailure(message)
                }

                override fun onBaseSdkInternalSignUpToken(response: SignInWithTokenMutation.Data?) {
                    // A null response ends here without calling the listener, so the caller gets
                    // neither success nor failure.
                    if (response == null) return

                    // The last login is stored as Gson JSON before onSuccess runs, so a listener
                    // reading SharedPref already sees this account.
                    SharedPref.getInstance(activity).lastLogin = Gson().toJson(userInfo)
                    listener?.onSuccess(userInfo)
                }
            })
        }
    }

    private var activity: Activity? = null
    /**
     * Overwritten by every login call; onActivityResult branches on it.
     */
    private var channelType: ChannelType? = null
    private var webClientId: String = ""
    private var listener: NListener.Channel? = null

    /**
     * Each helper is created on the first login of its type and then reused, keeping the activity
     * it was built with.
     */
    private var loginGoogle: LoginGoogle? = null
    private var loginApple: LoginApple? = null
    private var loginFacebook: LoginFacebook? = null
    private var loginNaver: LoginNaver? = null
    private var loginLine: LoginLine? = null

    /**
     * 채널 로그인(소셜 로그인, 계정, 게스트 포함)
     */
    fun login(activity: Activity, type: ChannelType, listener: NListener.Channel) {
        login(activity, type, "", listener)
    }

    fun login(activity: Activity, type: ChannelType, webClientId: String, listener: NListener.Channel) {
        this.activity = activity
        this.channelType = type
        this.webClientId = webClientId
        this.listener = listener

        Log.d("Channel type : ", "" + type.name)

        // GOOGLE and GOOGLE_PLAY_GAME share one LoginGoogle, so once one of them builds it, a
        // login of the other type reuses it with the first type and web client id.
        if (channelType == ChannelType.GOOGLE || channelType == ChannelType.GOOGLE_PLAY_GAME) {
            if (loginGoogle == null) {
                loginGoogle = LoginGoogle(activity, webClientId, channelType!!)
            }
            loginGoogle!!.login(listener)
        } else if (channelType == ChannelType.APPLE) {
            if (loginApple == null) {
                loginApple = LoginApple(activity)
            }
            loginApple!!.login(listener)
        } else if (channelType == ChannelType.FACEBOOK) {
            if (loginFacebook == null) {
                loginFacebook = LoginFacebook(activity)
            }
            loginFacebook!!.login(listener)
        } else if (channelType == ChannelType.NAVER) {
            if (loginNaver == null) {
                loginNaver = LoginNaver(activity)
            }
            loginNaver!!.login(listener)
        } else if (channelType == ChannelType.LINE) {
            if (loginLine == null) {
                loginLine = LoginLine(activity)
            }
            loginLine!!.login(listener)
        } else if (channelType == ChannelType.GUEST) {
            val innerListener: NListener.BaseSdkInternal = object : NListener.BaseSdkInternal {
                override fun onBaseSdkInternalSignUpAnonymous(response: SignInWithAnonymouslyMutation.Data?) {
                    // Only the token and the type name are filled; the !! calls throw if the
                    // response or its token is null.
                    val userInfo = UserInfo("", "", "", "", response!!.signInWithAnonymously?.token!!, type.name)
                    listener.onSuccess(userInfo)
                }
                override fun onBaseSdkInternalFail(code: String, message: String) {
                    // Failures are passed on as one string, e.g. code "401" and message "denied"
                    // give "code:401, message:denied".
                    val errorMsg = String.format("code:%s, message:%s",code, message)
                    listener.onFailure(errorMsg)
                }
            }
            BaseSdk.getInstance(activity).signInWithAnonymously("", innerListener)
        }
    }

    /**
     * Sets the listener and type but not the stored activity; only EMAIL proceeds to password
     * sign-in.
     */
    fun login(activity: Activity, type: ChannelType, accountId: String, accountPw: String, listener: NListener.Channel) {
        this.listener = listener
        channelType = type

        if (channelType == ChannelType.EMAIL) {
            val innerListener: NListener.BaseSdkInternal = object : NListener.BaseSdkInternal {
                override fun onBaseSdkInternalSignUpAccount(response: SignInWithPasswordMutation.Data?) {
                    val userInfo = UserInfo("", "", "", "", response!!.signInWithPassword?.token!!, type.name)
                    listener.onSuccess(userInfo)
                }
                override fun onBaseSdkInternalFail(code: String, message: String) {
                    val errorMsg = String.format("code:%s, message:%s",code, message)
                    listener.onFailure(errorMsg)
                }
            }
            BaseSdk.getInstance(activity).signInWithPassword(accountId, accountPw, innerListener)
        }
        else {
            // Any other type fails at once with a message asking the caller to switch the type to
            // email.
            listener.onFailure("로그인 타입을 email로 변경하세요.")
        }
    }

    /**
     * 채널 로그인에 요청하는 activity result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only GOOGLE, GOOGLE_PLAY_GAME, FACEBOOK and LINE forward the result; the ?. skips a
        // helper never created, and the other types ignore it.
        if (channelType == ChannelType.GOOGLE || channelType == ChannelType.GOOGLE_PLAY_GAME) {
            loginGoogle?.onActivityResult(requestCode, resultCode, data)
        } else if (channelType == ChannelType.APPLE) {

        } else if (channelType == ChannelType.FACEBOOK) {
            loginFacebook?.onActivityResult(requestCode, resultCode, data)
        } else if (channelType == ChannelType.EMAIL) {

        } else if (channelType == ChannelType.NAVER) {

        } else if (channelType == ChannelType.LINE) {
            loginLine?.onActivityResult(requestCode, resultCode, data)
        } else if (channelType == ChannelType.GUEST) {

        }
    }
}
