/*
 * Relays a connection result to the SDK callback: a user on success, or null with a CoreException
 * coded 1004 on failure.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.User

internal class NChatConnectClosure(
    private val callback: (user: User?, error: CoreException?) -> Unit
) : ((User?, Exception?) -> Unit) {

    override operator fun invoke(user: User?, error: Exception?) {
        if (error != null) {
            callback.invoke(null, CoreException(error.message, 1004))
        } else {
            callback.invoke(user, null)
        }
    }
}
