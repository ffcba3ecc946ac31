// Stand-in for Google sign-in's GoogleSignInAccount (play-services-auth is not served).
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount internal constructor(
    val id: String,
    val idToken: String?,
    val email: String?,
    val displayName: String?
)
