/*
 * Relays the push state read from the chat layer, turning any failure into a null state and a
 * CoreException with code 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.PushState

internal class NChatGetPushStateClosure(
    private val callback: (pushState: PushState?, error: CoreException?) -> Unit
) : ((PushState?, Exception?) -> Unit) {
    override operator fun invoke(pushState: PushState?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null,
                CoreException(error.message, 1004)
            )
        } else {
            this.callback.invoke(pushState, null)
        }
    }
}
