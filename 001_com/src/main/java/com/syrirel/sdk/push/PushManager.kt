/*
 * Maps a provider name to its push implementation and throws IllegalArgumentException for any
 * other name.
 */
package com.syrirel.sdk.push

import android.app.Activity
import com.syrirel.sdk.Provider

class PushManager(val activity: Activity, sandbox: Boolean = false) {

    /**
     * Built on first request, then reused.
     */
    private val fcmPushProvider by lazy { FcmPushProvider(activity, sandbox) }

    fun getProvider(providerType: String): PushInterface {
        return when (providerType) {
            Provider.FCM.value -> fcmPushProvider
            else -> throw IllegalArgumentException("Invalid provider type")
        }
    }
}
