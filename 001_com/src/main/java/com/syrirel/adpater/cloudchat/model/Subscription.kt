/*
 * Subscription of a user to a channel, with a free-form options map.
 */
package com.syrirel.adpater.cloudchat.model

data class Subscription(
    var id: String? = null,
    var channelId: String? = null,
    var userId: String? = null,
    var options: Map<String, Any>? = null,
    var createdAt: String? = null
)
