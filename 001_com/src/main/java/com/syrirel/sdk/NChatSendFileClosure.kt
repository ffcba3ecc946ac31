/*
 * Relays a file upload result; its callback takes plain Exception, but a failure is always
 * delivered as a CoreException with code 1004.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Upload

internal class NChatSendFileClosure(
    private val callback: (uploadResult: Upload?, error: Exception?) -> Unit
) : ((Upload?, Exception?) -> Unit) {
    override operator fun invoke(result: Upload?, error: Exception?) {
        if (error != null) {
            this.callback.invoke(null, CoreException(error.message, 1004))
        } else {
            this.callback.invoke(result, null)
        }
    }
}
