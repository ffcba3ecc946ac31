/*
 * Relays a message-deletion result, or a CoreException coded 1004 on failure.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Message

internal class NChatDeleteMessageClosure(
    private val callback: (messageDeleteResult: Message?, error: CoreException?) -> Unit
) : ((Message?, Exception?) -> Unit) {
    override operator fun invoke(messageDeleteResult: Message?, error: Exception?) {

        // The let block yields Unit, never null, so the run branch executes only when error is
        // null.
        error?.let {
            this.callback.invoke(
                null, CoreException(
                    error.message,
                    1004
                )
            )
        } ?: kotlin.run {
            this.callback.invoke(messageDeleteResult, null)
        }
    }
}
