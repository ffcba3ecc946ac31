// Stand-in for Google sign-in's GoogleSignInClient (play-services-auth is not served).
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import com.google.android.gms.tasks.Task

/**
 * The sign-in screen is Android's own account chooser limited to Google accounts; the options of the
 * request are kept until the chooser answers (see GoogleSignIn.getSignedInAccountFromIntent).
 */
class GoogleSignInClient internal constructor(private val options: GoogleSignInOptions) {

    val signInIntent: android.content.Intent
        get() {
            GoogleSignIn.pendingOptions = options
            return AccountManager.newChooseAccountIntent(
                null, null, arrayOf(GoogleSignIn.ACCOUNT_TYPE), null, null, null, null
            )
        }

    fun signOut(): Task<Void?> {
        GoogleSignIn.pendingOptions = null
        return Task.forResult(null)
    }
}
