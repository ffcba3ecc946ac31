/*
 * Pin of a message in a channel by a user, with pinned and expiry times.
 */
package com.syrirel.adpater.cloudchat.model

data class Pin(
    var id: String? = null,
    var channelId: String? = null,
    var messageId: String? = null,
    var userId: String? = null,
    var pinned: Boolean? = null,
    var pinnedAt: String? = null,
    var expiredAt: String? = null
)
