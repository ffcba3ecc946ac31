/*
 * Static helpers callable from Java that either read platform state (package info, active network,
 * OS level) or pass data outward to Unity and SharedPref. The version getters fall back to an
 * empty string on an exception, and the two outward calls catch and log, so a failure there
 * surfaces only in the log.
 */
package com.syrirel.sdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.unity3d.player.UnityPlayer

object Utils {
    private const val TAG = "Utils"

    /** Passes a result to the Unity game object; without Unity present it is only logged. */
    @JvmStatic
    fun sendMessage(gameObject: String, method: String, message: String) {
        try {
            UnityPlayer.UnitySendMessage(gameObject, method, message)
        } catch (e: Throwable) {
            Log.w(TAG, "sendMessage $gameObject.$method: ${e.message}")
        }
    }

    /** Fetches the FCM token and keeps it in SharedPref for setMember. */
    @JvmStatic
    fun getFcmToken(context: Context) {
        // The listener runs later, when the task completes; a failed task leaves the stored token
        // unchanged.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    SharedPref.getInstance(context).fcmToken = task.result
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getFcmToken: ${e.message}")
        }
    }

    @JvmStatic
    fun getServerLanguage(context: Context): String = Locale.getServerLanguage(context)

    @JvmStatic
    fun getVersionName(context: Context): String {
        return try {
            // A null versionName also gives an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getVersionCode(context: Context): String {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 the long version code is read instead of the deprecated int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toString()
            else @Suppress("DEPRECATION") info.versionCode.toString()
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun isConnectivity(context: Context): Boolean {
        // Returns false when the service, the active network or its capabilities are missing.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Needs a letter right after "<" and any spaces: "a <b>x</b>" is true, "1 < 2" is false.
     */
    @JvmStatic
    fun isHtmlString(value: String): Boolean = Regex("<\\s*[a-zA-Z][^>]*>").containsMatchIn(value)

    @JvmStatic
    fun isAndroid13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
}
