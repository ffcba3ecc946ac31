/*
 * Exposes a verification flag, initially false, through isVerified, alongside start and verify
 * calls that each take a user id and a result callback.
 */
package com.syrirel.sdk.helper

class IdentityVerificationHelper {

    private var isVerified = false

    fun startIdentityVerification(userId: String, callback: (Boolean, String?) -> Unit) {
    }

    fun verifyIdentity(userId: String, verificationCode: String, callback: (Boolean, String?) -> Unit) {
    }

    fun isVerified(): Boolean {
        return isVerified
    }
}
