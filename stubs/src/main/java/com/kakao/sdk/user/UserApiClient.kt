// Stand-in for the Kakao SDK's UserApiClient (the Kakao SDK is not served).
package com.kakao.sdk.user

import android.content.Context
import android.provider.Settings
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.User
import java.math.BigInteger
import java.security.MessageDigest

/**
 * No Kakao account page: the Kakao user is this device (ANDROID_ID) for the app key given to
 * KakaoSdk.init; the user id is derived from both and the access token from app key + user id.
 * setNextLoginCancelled(true) makes the next login end as if the user closed the page.
 */
class UserApiClient private constructor() {

    private var token: OAuthToken? = null
    private var userId: Long? = null

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val appKey = KakaoSdk.appKey
            ?: return callback(null, ClientError(ClientErrorCause.IllegalState, "KakaoSdk.init was not called"))
        if (nextLoginCancelled) {
            nextLoginCancelled = false
            return callback(null, ClientError(ClientErrorCause.Cancelled, "user cancelled"))
        }
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: context.packageName
        val id = BigInteger(1, digest("$appKey:$device").copyOf(7)).toLong()
        val newToken = OAuthToken(BigInteger(1, digest("$appKey:$id")).toString(36))
        userId = id
        token = newToken
        callback(newToken, null)
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        if (token == null) return callback(null, ClientError(ClientErrorCause.TokenNotFound))
        callback(User(userId), null)
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        if (token == null) return callback(ClientError(ClientErrorCause.TokenNotFound))
        token = null
        userId = null
        callback(null)
    }

    private fun digest(text: String): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())

    companion object {
        private var nextLoginCancelled = false

        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }

        // stand-in switch: the user closes the Kakao login page on the next login
        @JvmStatic
        fun setNextLoginCancelled(cancelled: Boolean) {
            nextLoginCancelled = cancelled
        }
    }
}
