package com.syrirel.sdk

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.login.LoginClient

/** Facebook's login screen answering the request it was started with: a token for the permissions asked, or the given error. */
fun facebookLoginResult(started: Intent, error: String? = null): Intent =
    started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!.let {
        Intent().putExtra("com.facebook.LoginFragment:Result", if (error != null) LoginClient.Result.createErrorResult(it, error, null) else LoginClient.Result.createTokenResult(it,
            AccessToken("fb-token", it.applicationId, "fb-user", it.permissions, null, null, null, null, null, null)))
    }
