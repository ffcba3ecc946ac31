/*
 * Push setting flags and device token; each field defaults to null.
 */
package com.syrirel.adpater.cloudchat.model

data class PushState(
    var enable: Boolean? = null,
    var night: Boolean? = null,
    var ad: Boolean? = null,
    var token: String? = null
)
