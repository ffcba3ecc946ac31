// Stand-in for Google sign-in's status codes (play-services-auth is not served).
package com.google.android.gms.auth.api.signin

import com.google.android.gms.common.api.CommonStatusCodes

class GoogleSignInStatusCodes : CommonStatusCodes() {
    companion object {
        const val SIGN_IN_CANCELLED = 12501
    }
}
