/*
 * Relays a fetched message list to the SDK callback, substituting null and a CoreException coded
 * 1004 when the chat layer reports an error.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Message

internal class NChatGetMessagesClosure(
    private val callback: (messages: List<Message>?, error: CoreException?) -> Unit
) : ((List<Message>?, Exception?) -> Unit) {
    override operator fun invoke(messages: List<Message>?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(
                null,
                CoreException(error.message, 1004)
            )
        } else {
            this.callback.invoke(messages, null)
        }
    }
}
