/*
 * Relays a pin result to its callback, which is typed with plain Exception but on failure always
 * receives a CoreException coded 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Pin

internal class NChatCreatePinClosure(
    private val callback: (pin: Pin?, error: Exception?) -> Unit
) : ((Pin?, Exception?) -> Unit) {
    override operator fun invoke(pin: Pin?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(null, CoreException(error.message, 1004))
        } else {
            this.callback.invoke(pin, null)
        }
    }
}
