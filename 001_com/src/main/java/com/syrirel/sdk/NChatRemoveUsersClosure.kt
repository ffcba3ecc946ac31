/*
 * Relays the channel returned after removing users, replacing any failure with a null channel and
 * a CoreException coded 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Channel

internal class NChatRemoveUsersClosure(
    private val callback: (channel: Channel?, error: CoreException?) -> Unit
) : ((Channel?, Exception?) -> Unit) {
    override operator fun invoke(channel: Channel?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(null, CoreException(error.message, 1004))
        } else {
            this.callback.invoke(channel, null)
        }
    }
}
