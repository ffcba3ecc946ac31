// Stand-in for the LINE SDK's profile / credential / error values (the LINE SDK is not served).
package com.linecorp.linesdk

class LineProfile(val userId: String, val displayName: String)

class LineAccessToken(val tokenString: String)

class LineCredential(val accessToken: LineAccessToken)

class LineApiError(val message: String?) {
    override fun toString(): String = "LineApiError{message='$message'}"
}
