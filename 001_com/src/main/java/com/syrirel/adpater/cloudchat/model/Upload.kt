/*
 * Metadata of a file uploaded to a channel message: name, type and size.
 */
package com.syrirel.adpater.cloudchat.model

data class Upload(
    var id: String? = null,
    var channelId: String? = null,
    var messageId: String? = null,
    var name: String? = null,
    var type: String? = null,
    var size: Long? = null
)
