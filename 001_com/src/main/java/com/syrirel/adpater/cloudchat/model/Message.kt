/*
 * One chat message in a channel from a sender, with type, content and creation time; every field
 * defaults to null.
 */
package com.syrirel.adpater.cloudchat.model

data class Message(
    var id: String? = null,
    var channelId: String? = null,
    var senderId: String? = null,
    var type: String? = null,
    var content: String? = null,
    var parentMessageId: String? = null,
    var translate: Boolean? = null,
    var createdAt: String? = null
)
