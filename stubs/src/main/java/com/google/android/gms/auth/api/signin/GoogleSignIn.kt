// Stand-in for Google sign-in's GoogleSignIn entry point (play-services-auth is not served).
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Reads the account picked in the chooser (AccountManager.KEY_ACCOUNT_NAME); no answer means the user
 * cancelled (SIGN_IN_CANCELLED). The account id is derived from the account name and the ID token
 * from the requested server client id and that id.
 */
object GoogleSignIn {
    internal const val ACCOUNT_TYPE = "com.google"
    internal var pendingOptions: GoogleSignInOptions? = null

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val accountName = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
            ?: return Task.forException(ApiException(Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        val options = pendingOptions
            ?: return Task.forException(ApiException(Status(CommonStatusCodes.DEVELOPER_ERROR, "no sign-in request")))
        pendingOptions = null
        val digest = MessageDigest.getInstance("SHA-256").digest(accountName.lowercase().toByteArray())
        val id = BigInteger(1, digest.copyOf(9)).toString()
        val idToken = options.serverClientId?.let { "$it.$id" }
        return Task.forResult(
            GoogleSignInAccount(
                id,
                idToken,
                if (options.isEmailRequested) accountName else null,
                accountName.substringBefore('@')
            )
        )
    }
}
