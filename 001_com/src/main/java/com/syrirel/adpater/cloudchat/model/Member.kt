/*
 * Membership of one user in one channel, with the member's name.
 */
package com.syrirel.adpater.cloudchat.model

data class Member(
    var channelId: String? = null,
    var userId: String? = null,
    var name: String? = null
)
