/*
 * Keeps an in-memory set of unique usernames, where adding and removing report whether the set
 * changed and listing hands out a copy.
 */
package com.syrirel.sdk.helper

class FriendshipHelper {

    private val friends = mutableSetOf<String>()

    fun addFriend(username: String): Boolean {
        if (friends.contains(username)) {
            return false
        }
        friends.add(username)
        return true
    }

    fun removeFriend(username: String): Boolean {
        if (!friends.contains(username)) {
            return false
        }
        friends.remove(username)
        return true
    }

    fun listFriends(): Set<String> {
        // The copy means callers cannot change the internal set through the result.
        return friends.toSet()
    }

    fun isFriend(username: String): Boolean {
        return friends.contains(username)
    }
}
