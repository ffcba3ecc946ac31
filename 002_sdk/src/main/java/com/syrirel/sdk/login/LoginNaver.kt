/*
 * Signs in with Naver through NaverSignInHelper, which is built on the first login from the
 * project's Naver auth settings. The outcome is forwarded the same way: an account goes to
 * Channel.signInWithToken, a cancellation to onCancel and other errors to onFailure.
 */
package com.syrirel.sdk.login

import android.app.Activity
import android.util.Log
import com.syrirel.adapter.provider.naver.NaverSignInHelper
import com.syrirel.sdk.BaseSdk
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo
import java.util.concurrent.CancellationException

class LoginNaver(activity: Activity) {
    private val TAG = "LoginNaver"
    var activity: Activity? = activity
    var channelListener: NListener.Channel? = null
    var gamePotChannelType = ChannelType.NAVER
    private var naverSignInHelper: NaverSignInHelper? = null

    fun login(listener: NListener.Channel) {
        channelListener = listener
        // The helper is made once and then reused, so settings changed later are not picked up by
        // this instance.
        if (naverSignInHelper == null) {
            // the "naver" integration settings come with initializeV2
            val clientId = integrationConfigValue("client_id")
            val clientSecret = integrationConfigValue("secret_key")
            val clientName = integrationConfigValue("client_name")
            // If any of the three values is null or empty, the login fails without creating a
            // helper, so the next login reads the settings again.
            if (clientId.isNullOrEmpty() || clientSecret.isNullOrEmpty() || clientName.isNullOrEmpty()) {
                listener.onFailure("CODE_AUTH_CHANNEL_UNKNOWN_ERROR : Naver client id, secret or name is empty")
                return
            }
            naverSignInHelper = NaverSignInHelper(activity!!, clientId, clientSecret, clientName)
        }
        naverSignInHelper!!.signIn { account, error ->
            if (account != null) {
                // Only the id and the token reach UserInfo; name and email stay empty.
                Channel.signInWithToken(activity!!, UserInfo(account["id"]?.toString() ?: "", "", "", "", account["token"]?.toString() ?: "", gamePotChannelType.name), channelListener)
            } else if (error is CancellationException) {
                Log.d(TAG, "Naver Login Canceled by user.")
                channelListener?.onCancel()
            } else {
                channelListener?.onFailure("Naver Login fail : " + error?.message)
            }
        }
    }

    /**
     * Returns the value of the first entry whose integration_id, group and key match
     * case-insensitively, or null when the initialization data or the entry is missing.
     */
    private fun integrationConfigValue(key: String): String? =
        BaseSdk.getInstance(activity!!).initializeData?.initializeV2?.integrationConfigs?.firstOrNull {
            it != null && it.integration_id.equals("naver", true) && it.group.equals("auth", true) && it.key.equals(key, true)
        }?.value
}
