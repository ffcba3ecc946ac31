/*
 * Passes the Pin through, or sends null plus a CoreException with code 1004; the callback's
 * parameter type still accepts any Exception.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Pin

internal class NChatUpdatePinClosure(
    private val callback: (Pin?, Exception?) -> Unit
) : (Pin?, Exception?) -> Unit {
    override fun invoke(pin: Pin?, e: Exception?) {
        if (e != null) {
            callback.invoke(null, CoreException(e.message, 1004))
        } else {
            callback.invoke(pin, null)
        }
    }
}
