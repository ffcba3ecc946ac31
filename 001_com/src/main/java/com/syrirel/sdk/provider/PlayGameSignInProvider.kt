/*
 * Checks once, on construction, whether the Play Games adapter class is present, and gates every
 * operation on that result. Of the operations, only signOut changes anything: it blanks the SDK
 * token and member id in CoreManager and reports success.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.syrirel.adapter.provider.playgame.PlayGameSignInHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.model.User
import com.syrirel.sdk.utils.Utils

class PlayGameSignInProvider(
    private val sandbox: Boolean
) : SocialSigninInterface {

    private var TAG = "PlayGameSignInProvider"
    private var playGameSignInHelper: PlayGameSignInHelper? = null

    private var isClassFound = false

    init {
        // A missing class shows a toast and logs an error; after that every method returns without
        // calling its callback.
        if (Utils.hasClass("com.syrirel.adapter.provider.playgame.PlayGameSignInHelper") == false) {
            Core.showToast("The PlayGame Sign-in library does not exist.")
            Log.e(TAG, "The PlayGame Sign-in library does not exist.")
            isClassFound = false
        } else {
            isClassFound = true
        }

    }

    override fun signIn(
        activity: Activity,
        callback: (User?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
    }

    override fun signOut(
        callback: (Boolean?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
        // Clears the session by setting empty strings, not null, and then calls the callback
        // synchronously with true.
        CoreManager.setToken("")
        CoreManager.setMemberId("")
        callback(true, null)
    }

    override fun getUserInfo(
        callback: (User?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return
    }

    override fun deleteMember(
        callback: (Boolean?, CoreException?) -> Unit
    ) {
        if (!isClassFound) return

    }

    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isClassFound) return

    }


}
