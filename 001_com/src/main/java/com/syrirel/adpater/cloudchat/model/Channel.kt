/*
 * Holds a chat channel record; every field is mutable and defaults to null.
 */
package com.syrirel.adpater.cloudchat.model

/**
 * Equality and copy cover all ten properties.
 */
data class Channel(
    var id: String? = null,
    var projectId: String? = null,
    var name: String? = null,
    var type: String? = null,
    var customField: String? = null,
    var uniqueId: String? = null,
    var userId: String? = null,
    var members: List<String>? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
)
