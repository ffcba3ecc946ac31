// Stand-in for Google sign-in's GoogleSignInOptions (play-services-auth is not served).
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(
    val serverClientId: String?,
    val isEmailRequested: Boolean
) {
    class Builder(options: GoogleSignInOptions) {
        private var serverClientId: String? = options.serverClientId
        private var emailRequested: Boolean = options.isEmailRequested

        fun requestIdToken(serverClientId: String): Builder {
            this.serverClientId = serverClientId
            return this
        }

        fun requestEmail(): Builder {
            emailRequested = true
            return this
        }

        fun build(): GoogleSignInOptions = GoogleSignInOptions(serverClientId, emailRequested)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)

        /**
         * Same as DEFAULT_SIGN_IN here. In the library it also requests the Games scope.
         */
        @JvmField
        val DEFAULT_GAMES_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
