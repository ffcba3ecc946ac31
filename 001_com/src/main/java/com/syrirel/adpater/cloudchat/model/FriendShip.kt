/*
 * Friendship record between userId and friendId with a status and timestamps; every field is
 * nullable.
 */
package com.syrirel.adpater.cloudchat.model

data class FriendShip(
    var id: String? = null,
    var userId: String? = null,
    var friendId: String? = null,
    var status: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
)
