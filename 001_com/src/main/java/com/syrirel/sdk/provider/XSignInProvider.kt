/*
 * Implements the social sign-in contract for one provider, with every method gated by the
 * isClassFound flag. Sign-out clears the token held by CoreManager and reports success; the other
 * methods return without calling their callbacks.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.model.User

class XSignInProvider(
    private val activity: Activity,
    private val sandbox: Boolean
) : SocialSigninInterface {
    /**
     * Starts false, and while false each method returns at once without calling its callback.
     */
    private var isClassFound: Boolean = false

    // for x login
    override fun signIn(_activity: Activity, callback: (User?, CoreException?) -> Unit ) {

        if (!isClassFound) return


    }

    override fun signOut(callback: (flag: Boolean?, e: CoreException?) -> Unit) {
        if (!isClassFound) return

        // Setting an empty token clears the stored session before success is reported.
        CoreManager.setToken("")
        callback(true, null)
    }

    override fun deleteMember(callback: (flag: Boolean?, e: CoreException?) -> Unit) {
        if (!isClassFound) return


    }

    override fun getUserInfo(callback: (User?, CoreException?) -> Unit) {
        if (!isClassFound) return

    }


    override fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isClassFound) return

    }
}
