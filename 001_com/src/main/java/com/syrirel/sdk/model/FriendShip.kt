/*
 * Links two Friend records with a status; only projectId can be reassigned later.
 */
package com.syrirel.sdk.model

data class FriendShip (
    val id: String,
    var projectId: String,
    val user: Friend,
    val friend: Friend,
    val status: String,
    val createdAt: String,
    val updatedAt: String
)
