/*
 * Relays a fetched pin list, passing the list only when no error arrived and otherwise null with a
 * CoreException coded 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Pin

internal class NChatGetPinsClosure(
    private val callback: (pins: List<Pin>?, error: Exception?) -> Unit
) : ((List<Pin>?, Exception?) -> Unit) {
    override operator fun invoke(pins: List<Pin>?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null,
                CoreException(error.message, 1004)
            )
        } else {
            this.callback.invoke(pins, null)
        }
    }
}
