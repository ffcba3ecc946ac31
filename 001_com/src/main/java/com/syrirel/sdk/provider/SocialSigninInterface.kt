package com.syrirel.sdk.provider

import android.app.Activity
import android.content.Intent
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.model.User

/**
 * Interface representing social sign-in providers.
 * This interface defines operations for sign-in, sign-out, and handling sign-in results.
 */
interface SocialSigninInterface {

    /**
     * Initiates the sign-in process with the provider.
     * @param activity The activity that starts the sign-in.
     * @param callback The callback to handle the result of the sign-in attempt.
     */
    fun signIn(
        activity: Activity,
        callback: (User?, CoreException?) -> Unit
    )

    /**
     * Signs out the user.
     * @param callback The callback to handle the result of the sign-out attempt.
     */
    fun signOut(
        callback: (Boolean?, CoreException?) -> Unit
    )

    /**
     * Retrieves the user's information.
     * @param callback The callback to handle the result of the user information retrieval.
     */
    fun getUserInfo(
        callback: (User?, CoreException?) -> Unit
    )

    /**
     * Deletes user-related information.
     * @param callback The callback to handle the result of the user deletion attempt.
     */
    fun deleteMember(
        callback: (Boolean?, CoreException?) -> Unit
    )

    /**
     * Handles the result of the sign-in process.
     * @param requestCode The request code associated with the sign-in request.
     * @param resultCode The result code of the sign-in request.
     * @param data The intent containing the result data.
     */
    fun handleSignInResult(requestCode: Int, resultCode: Int, data: Intent?)
}
