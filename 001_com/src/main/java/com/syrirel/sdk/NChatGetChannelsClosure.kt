/*
 * Relays a fetched channel list; on failure the list is null and the error is rewrapped as a
 * CoreException with code 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Channel

internal class NChatGetChannelsClosure(
    private val callback: (channels: List<Channel>?, error: CoreException?) -> Unit
) : ((List<Channel>?, Exception?) -> Unit) {

    override operator fun invoke(channels: List<Channel>?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null, CoreException(error.message, 1004))
        } else {
            // A null or empty list passes through unchanged.
            this.callback.invoke(channels, null)
        }
    }
}
