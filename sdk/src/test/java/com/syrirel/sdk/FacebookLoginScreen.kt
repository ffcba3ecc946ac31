package com.syrirel.sdk

import android.content.Intent
import com.facebook.AccessToken
import com.facebook.login.LoginClient

/** Facebook's login screen answering the request it was started with: a token for the permissions asked. */
fun facebookLoginResult(started: Intent): Intent =
    started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!.let {
        Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(it,
            AccessToken("fb-token", it.applicationId, "fb-user", it.permissions, null, null, null, null, null, null)))
    }
