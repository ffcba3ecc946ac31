/*
 * Maps a provider name to its LogInterface. Only the ELSA value is accepted. Its provider is built
 * lazily on the first request and then reused, so the Elsa config is read only once.
 */
package com.syrirel.sdk.log

import android.annotation.SuppressLint
import android.app.Activity
import com.syrirel.sdk.Provider

@SuppressLint("StaticFieldLeak")
class LogManager(private val activity: Activity, sandbox: Boolean) {

    private val elsaLogProvider: ElsaLogProvider by lazy {
        ElsaLogProvider(activity, sandbox)
    }

    fun getProvider(providerType: String): LogInterface {
        return if (providerType == Provider.ELSA.value) {
            elsaLogProvider
        } else {
            // Any other name, even one that differs only in case, throws.
            throw IllegalArgumentException("Invalid provider type")
        }
    }

    fun getActivity(): Activity {
        return activity
    }
}
