package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Mark

// Passes the mark through, or wraps the error in a CoreException with code 1004
internal class NChatUnreadCountClosure(
    private val callback: (Mark?, CoreException?) -> Unit
) : (Mark?, Exception?) -> Unit {
    override fun invoke(mark: Mark?, e: Exception?) {
        if (e != null) {
            callback.invoke(null, CoreException(e.message, 1004))
        } else {
            callback.invoke(mark, null)
        }
    }
}
