/*
 * Holds a signed-in user's identity and login type, with tokens set later and both timestamps
 * starting at creation time.
 */
package com.syrirel.sdk.model

data class UserInfo(val id: String, val displayName: String, val photoUrl: String, val email: String, val token: String, val loginType: String) {
    var accessToken = ""
    var refreshToken = ""
    var loginedAt:Long = System.currentTimeMillis()
    var refreshAt:Long = System.currentTimeMillis()
}
