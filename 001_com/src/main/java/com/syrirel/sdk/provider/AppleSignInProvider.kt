/*
 * Connects Apple sign-in from an optional adapter library to the SDK's token sign-in mutation. At
 * construction it checks by class name that the helper class exists. It builds the helper only
 * when the apple/auth integration config is enabled and supplies both a service ID and a callback
 * URL. signIn passes the helper's account map to the mutation, and on success it stores the token
 * and provider ID and returns a User created from that map. If the helper class is missing, every
 * public method returns at once.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.syrirel.adapter.provider.apple.AppleSignInHelper
import com.syrirel.sdk.Constant
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.ErrorCodes
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.Provider
import com.syrirel.sdk.model.User
import com.syrirel.sdk.utils.SecurePrefsUtils
import com.syrirel.sdk.utils.Utils

class AppleSignInProvider(private val activity: Activity, private val sandbox: Boolean) : SocialSigninInterface {
    var TAG = "AppleSignInProvider"
    /**
     * Stays uninitialized when the config is disabled or incomplete, so signIn and signOut check
     * isInitialized before using it.
     */
    private lateinit var appleSignInHelper: AppleSignInHelper
    /**
     * Set once in init, and checked first by every override so the helper class is never touched
     * when the library is absent.
     */
    private var isClassFound = false

    init {
        if (!Utils.hasClass("com.syrirel.adapter.provider.apple.AppleSignInHelper")) {
            Core.showToast("The Apple Sign-in library does not exist.")
            Log.e(TAG,"The Apple Sign-in library does not exist.")
            isClassFound = false
        }
        else{
            isClassFound = true
            // toBoolean is true only for "true" in any letter case, so a null or any other value
            // is treated as disabled.
            val enabled = CoreManager.getIntegrationConfigValue("apple","auth","enabled").toBoolean()
            if(enabled){
                val serviceId = CoreManager.getIntegrationConfigValue("apple","auth","service_id")
                val callbackUrl = CoreManager.getIntegrationConfigValue("apple","auth","callback_url")
                // Scope is optional and becomes an empty string when null. Only serviceId and
                // callbackUrl must be non-empty.
                val scope = CoreManager.getIntegrationConfigValue("apple","auth","scope")
                if (!serviceId.isNullOrEmpty() && !callbackUrl.isNullOrEmpty()) {
                    appleSignInHelper = AppleSignInHelper(
                        activity,
                        serviceId ?: "",
                        callbackUrl ?: "",
                        scope ?: ""
                    )
                }
                else
                    Core.showToast("The Apple ServiceID, callbackUrl is Empty")
            }else
                Core.showToast("The Apple Sign-in is diabled")
        }

    }
    override fun signIn(_activity: Activity, callback: (User?, CoreException?) -> Unit) {
        if(!isClassFound) return
        else if(!::appleSignInHelper.isInitialized){
            Core.showToast("The Apple Sign-in initialization failed.")
            return
        }
        appleSignInHelper.signIn(_activity) { account, error ->
            if (account != null) {
                // The id and token are converted with toString, so a key missing from the map is
                // passed as the text "null".
                Mutation().signInWithToken(
                    Provider.APPLE.value,
                    account["id"].toString(),
                    account["token"].toString()
                ) { status, exception ->
                    if (status) {
                        // Saved with the activity passed to signIn, not the one given to the
                        // constructor.
                        SecurePrefsUtils.saveToPrefs(
                            _activity,
                            Constant.LASTEST_PROVIDER_TOKEN.value,
                            CoreManager.token ?: ""
                        )
                        SecurePrefsUtils.saveToPrefs(
                            _activity,
                            Constant.LASTEST_PROVIDER_ID.value,
                            Provider.APPLE.value
                        )
                        // Unlike the anonymous provider, the User is built from the Apple account
                        // map rather than from CoreManager.memberId.
                        val user = Utils.createUserFromMap(account)
                        callback.invoke(user, null)
                    } else{
                        // When the exception carries no error code, the error falls back to
                        // GRAPHQL_ERROR.
                        callback.invoke(
                            null,
                            CoreException(
                                exception?.message,
                                exception?.errorCode ?: ErrorCodes.GRAPHQL_ERROR
                            )
                        )
                    }
                }
            } else if (error != null) {
                // Helper failures are reported as EXTERNAL_LIBRARY_ERROR. If neither an account
                // nor an error arrives, the callback is not called.
                callback.invoke(null, CoreException(error.message, ErrorCodes.EXTERNAL_LIBRARY_ERROR))
            }
        }
    }

    override fun signOut(callback: (Boolean?, CoreException?) -> Unit) {
        if(!isClassFound) return
        // The helper is signed out only if it was built, and success is reported either way.
        if (::appleSignInHelper.isInitialized) appleSignInHelper.signOut()
        callback.invoke(true, null)

    }

    override fun deleteMember(callback: (Boolean?, CoreException?) -> Unit) {
        if(!isClassFound) return
    }

    override fun getUserInfo(callback: (User?, CoreException?) -> Unit) {
        if(!isClassFound) return
    }

    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(!isClassFound) return
    }

}
