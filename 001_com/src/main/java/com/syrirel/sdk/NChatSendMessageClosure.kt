/*
 * Relays a sent message or a CoreException coded 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Message

internal class NChatSendMessageClosure(
    private val callback: (message: Message?, error: CoreException?) -> Unit
) : ((Message?, Exception?) -> Unit) {
    override operator fun invoke(message: Message?, error: Exception?) {
        // The let block returns Unit here, so the elvis run branch executes only when error is
        // null.
        error?.let {
            this.callback.invoke(
                null, CoreException(error.message, 1004)
            )
        } ?: kotlin.run {
            this.callback.invoke(message, null)
        }
    }
}
