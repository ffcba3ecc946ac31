/*
 * Wraps an optional FCM helper behind the push contract, detected by class name when the provider
 * is built. The init block sets isClassFound from that lookup and creates the helper only when the
 * firebase_messaging integration config parses as true; otherwise it logs an error or shows a
 * toast. initialize starts the helper and then requests a token, which is stored on Core only when
 * it is non-empty. While the helper is null, every method does nothing.
 */
package com.syrirel.sdk.push

import android.app.Activity
import android.util.Log
import com.syrirel.adapter.push.fcm.FcmPushHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.utils.Utils

class FcmPushProvider(
    private val activity: Activity,
    private val sandbox: Boolean
) : PushInterface {

    private val TAG:String = "FcmPushProvider"
    private var isClassFound: Boolean = false

    // dependancy sdk
    private var fcmPushHelper: FcmPushHelper? = null

    init {
        if (Utils.hasClass("com.syrirel.adapter.push.fcm.FcmPushHelper")){
            this.isClassFound = true

            // the helper is only created when the integration is enabled in the config
            val config = CoreManager.getIntegrationConfigValue("firebase_messaging", "integration", "enabled")
            // parseBoolean ignores case and returns false for null or any other text, so a missing
            // config leaves the helper null.
            if (java.lang.Boolean.parseBoolean(config)){
                fcmPushHelper = FcmPushHelper(this.activity)
            }else{
                Log.e(TAG, "The FCM Library is diabled")
            }
        }else{
            Core.showToast("The FCM library does not exist.")
            isClassFound = false
        }
    }


    override fun initialize(){
        if (!isClassFound) return
        // A disabled config stops here, so the token request is skipped too.
        if (fcmPushHelper == null) return
        fcmPushHelper?.initialize()
        getToken()
    }

    override fun getToken() {
        // the token is kept on Core, which sends it with the push state
        fcmPushHelper?.getToken { token -> if (!token.isNullOrEmpty()) Core.pushToken = token }
    }

    /**
     * Has no effect when the helper was never created.
     */
    override fun dhowMessageNotification(title: String, message: String) {
        fcmPushHelper?.showMessageNotification(title, message)
    }
}
