/*
 * Relays a fetched user list to the SDK callback, or null with a CoreException coded 1004 when an
 * error is reported.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.User

internal class NChatGetUsersClosure(
    private val callback: (users: List<User>?, error: CoreException?) -> Unit
) : ((List<User>?, Exception?) -> Unit) {
    override operator fun invoke(users: List<User>?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null,
                CoreException(error.message, 1004)
            )
        } else {
            this.callback.invoke(users, null)
        }
    }
}
