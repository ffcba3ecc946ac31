/*
 * Passes an updated Channel through to the callback, or, when an error arrives, sends null with a
 * CoreException carrying its message and code 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Channel

internal class NChatUpdateChannelClosure(
    private val callback: (Channel?, CoreException?) -> Unit
) : (Channel?, Exception?) -> Unit {

    override fun invoke(channelUpdated: Channel?, e: Exception?) {
        if (e != null) {
            callback.invoke(null, CoreException(e.message, 1004))
        } else {
            callback.invoke(channelUpdated, null)
        }
    }
}
