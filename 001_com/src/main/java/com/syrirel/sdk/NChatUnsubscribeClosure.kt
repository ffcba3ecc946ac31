/*
 * Adapts a Subscription result callback: passes the subscription through, or sends null with a
 * CoreException carrying the error's message and code 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Subscription

internal class NChatUnsubscribeClosure(
    private val callback: (Subscription?, CoreException?) -> Unit
) : (Subscription?, Exception?) -> Unit {
    override fun invoke(subscribe: Subscription?, e: Exception?) {
        if (e != null) {
            callback.invoke(null, CoreException(e.message, 1004))
        } else {
            callback.invoke(subscribe, null)
        }
    }

}
