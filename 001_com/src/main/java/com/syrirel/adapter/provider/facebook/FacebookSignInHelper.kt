/*
 * Bridges the Facebook SDK's callback-based login to one lambda per attempt. The constructor sets
 * the app id and client token, initialises the SDK when needed and registers a FacebookCallback
 * with LoginManager through its own CallbackManager; signIn stores the lambda and starts the
 * read-permission login. The result only arrives after the host activity forwards onActivityResult
 * to handleSignInResult, and finish hands it to the stored lambda once.
 */
package com.syrirel.adapter.provider.facebook

import android.app.Activity
import android.content.Intent
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.util.concurrent.CancellationException

/**
 * Facebook login for FacebookSignInProvider: sets the app id / client token on the Facebook SDK,
 * starts the login and calls back with the account ("id", "token" = access token, "name") or the error (a CancellationException when the user cancels).
 */
class FacebookSignInHelper(
    activity: Activity,
    appId: String,
    protocolScheme: String,
    clientToken: String
) {
    private val callbackManager: CallbackManager
    private var callback: ((Map<String, Any?>?, Exception?) -> Unit)? = null

    init {
        // The ids are set before the initialisation check, so they are in place whether or not the
        // SDK was already started.
        FacebookSdk.setApplicationId(appId)
        FacebookSdk.setClientToken(clientToken)
        @Suppress("DEPRECATION")
        if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(activity.applicationContext)
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token = result.accessToken
                // "name" can be null when no current Facebook profile is loaded at that moment.
                finish(
                    mapOf(
                        "id" to token.userId,
                        "token" to token.token,
                        "name" to Profile.getCurrentProfile()?.name
                    ),
                    null
                )
            }

            override fun onCancel() {
                finish(null, CancellationException("Facebook login cancelled"))
            }

            override fun onError(error: FacebookException) {
                finish(null, error)
            }
        })
    }

    fun signIn(activity: Activity, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        this.callback = callback
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun signOut() {
        LoginManager.getInstance().logOut()
    }

    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    private fun finish(account: Map<String, Any?>?, error: Exception?) {
        // Results arriving with no open attempt are dropped, and the lambda is cleared before it
        // is called so a later SDK event cannot report twice.
        val callback = this.callback ?: return
        this.callback = null
        callback(account, error)
    }
}
