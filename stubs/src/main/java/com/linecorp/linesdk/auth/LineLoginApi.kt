// Stand-in for the LINE SDK's LineLoginApi (the LINE SDK is not served).
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile
import java.security.MessageDigest

/**
 * No LINE app or web login: the login intent names the channel and this device's LINE user; the login
 * screen hands that intent back when the user agrees. No intent back means the user cancelled. The user
 * id is derived from channel + device, the access token from channel + user id.
 */
object LineLoginApi {
    private const val ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN"
    private const val EXTRA_CHANNEL_ID = "channel_id"
    private const val EXTRA_DEVICE = "device"
    private const val EXTRA_SCOPES = "scopes"

    // channel id -> access token handed out; LineApiClient.logout drops it
    internal val loggedInChannels = HashMap<String, String>()

    @JvmStatic
    fun getLoginIntent(context: Context, channelId: String, params: LineAuthenticationParams): Intent {
        val device = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?: context.packageName
        return Intent(ACTION_LOGIN)
            .setPackage(context.packageName)
            .putExtra(EXTRA_CHANNEL_ID, channelId)
            .putExtra(EXTRA_DEVICE, device)
            .putExtra(EXTRA_SCOPES, params.scopes.joinToString(" ") { it.code })
    }

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        if (intent == null) return LineLoginResult(LineApiResponseCode.CANCEL)
        val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
        val device = intent.getStringExtra(EXTRA_DEVICE)
        if (channelId.isNullOrEmpty() || device.isNullOrEmpty()) {
            return LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, errorData = LineApiError("not a LINE login result"))
        }
        val userId = "U" + hex("$channelId:$device").take(32)
        val token = hex("$channelId:$userId")
        synchronized(loggedInChannels) { loggedInChannels[channelId] = token }
        return LineLoginResult(
            LineApiResponseCode.SUCCESS,
            LineProfile(userId, "LINE user ${userId.takeLast(6)}"),
            LineCredential(LineAccessToken(token))
        )
    }

    private fun hex(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
