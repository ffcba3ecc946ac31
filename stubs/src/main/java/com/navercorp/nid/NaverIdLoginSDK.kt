// Stand-in for the Naver login SDK's NaverIdLoginSDK (the Naver login SDK is not served).
package com.navercorp.nid

import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.navercorp.nid.oauth.OAuthLoginCallback
import java.security.MessageDigest

/**
 * No Naver login page: the Naver user is this device (ANDROID_ID) for the client id given to
 * initialize; the user id is derived from both, the access token from client id + secret + user id.
 * setNextLoginCancelled(true) makes the next login end as if the user closed the page.
 */
object NaverIdLoginSDK {
    private var clientId: String? = null
    private var clientSecret: String? = null
    private var accessToken: String? = null
    private var userId: String? = null
    private var nextLoginCancelled = false

    @JvmStatic
    fun initialize(context: Context, clientId: String, clientSecret: String, clientName: String) {
        this.clientId = clientId
        this.clientSecret = clientSecret
    }

    @JvmStatic
    fun authenticate(context: Context, callback: OAuthLoginCallback) {
        val id = clientId
        val secret = clientSecret
        if (id.isNullOrEmpty() || secret.isNullOrEmpty()) {
            callback.onError(-1, "NaverIdLoginSDK.initialize was not called")
            return
        }
        if (nextLoginCancelled) {
            nextLoginCancelled = false
            callback.onFailure(-1, "user_cancel")
            return
        }
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: context.packageName
        val user = encode("$id:$device").take(43)
        userId = user
        accessToken = encode("$id:$secret:$user")
        callback.onSuccess()
    }

    @JvmStatic
    fun getAccessToken(): String? = accessToken

    @JvmStatic
    fun logout() {
        accessToken = null
        userId = null
    }

    // stand-in switch: the user closes the Naver login page on the next login
    @JvmStatic
    fun setNextLoginCancelled(cancelled: Boolean) {
        nextLoginCancelled = cancelled
    }

    internal fun loggedInUserId(): String? = userId

    private fun encode(text: String): String =
        Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(text.toByteArray()),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
}
