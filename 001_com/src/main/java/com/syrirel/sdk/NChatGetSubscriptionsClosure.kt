/*
 * Relays a subscription list, forwarding it unchanged on success and reporting null with a
 * CoreException coded 1004 when the chat layer returns an error.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Subscription

internal class NChatGetSubscriptionsClosure(
    private val callback: (subscriptions: List<Subscription>?, error: CoreException?) -> Unit
) : ((List<Subscription>?, Exception?) -> Unit) {

    override operator fun invoke(subscriptions: List<Subscription>?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null,
                CoreException(error.message, 1004)
            )
        } else {
            this.callback.invoke(subscriptions, null)
        }
    }
}
