/*
 * Converts the chat layer's user-or-error reply into the SDK callback's form, replacing the error
 * with a CoreException.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.User

internal class NChatBanUserClosure(
    private val callback: (user: User?, error: CoreException?) -> Unit
) : ((User?, Exception?) -> Unit) {

    override operator fun invoke(user: User?, error: Exception?) {
        // Any user passed alongside an error is dropped.
        if (error != null) {
            this.callback.invoke(null, CoreException(error.message, 1004))
        } else {
            this.callback.invoke(user, null)
        }
    }
}
