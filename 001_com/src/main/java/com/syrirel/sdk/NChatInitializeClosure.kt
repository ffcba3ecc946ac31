/*
 * Relays the initialization result, first starting push messaging when initialization succeeded
 * and push is enabled.
 */
package com.syrirel.sdk

import com.syrirel.adapter.cloudchat.ChatManager

internal class NChatInitializeClosure(
    private val callback: (isConnected: Boolean, error: CoreException?) -> Unit
) : ((Boolean, Exception?) -> Unit) {
    override operator fun invoke(isConnected: Boolean, error: Exception?) {
        // The connection flag is forwarded even on failure.
        if (error != null) {
            this.callback.invoke(
                isConnected,
                CoreException(error.message, 1004)
            )
        } else {

            // Push setup is optional; a missing Firebase dependency must not fail initialization
            try {
                // Only a ClassNotFoundException is caught; any other exception from this step
                // propagates and the callback below is not reached.
                if (ChatManager.enablePush)
                    NChat.initializeFirebaseMessaging()
            } catch (cnf: ClassNotFoundException) {
                cnf.printStackTrace()
            }

            this.callback.invoke(isConnected, null)
        }
    }
}
