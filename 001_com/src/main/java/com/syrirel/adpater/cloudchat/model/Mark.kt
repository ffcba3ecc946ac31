package com.syrirel.adpater.cloudchat.model

// Unread message count of one user in one channel
data class Mark(
    var channelId: String? = null,
    var userId: String? = null,
    var unread: Int = 0
)
