/*
 * Relays the outcome of subscribing: the subscription on success, otherwise null and a
 * CoreException with code 1004 built from the error message.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Subscription

internal class NChatSubscribeClosure(
    private val callback: (subscription: Subscription?, error: CoreException?) -> Unit
) : ((Subscription?, Exception?) -> Unit) {
    override operator fun invoke(subscribe: Subscription?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null,
                CoreException(error.message, 1004)
            )
        } else {
            this.callback.invoke(subscribe, null)
        }
    }
}
