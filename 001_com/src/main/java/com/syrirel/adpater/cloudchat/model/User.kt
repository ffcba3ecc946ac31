/*
 * Chat user profile with name, language and custom field; every field defaults to null.
 */
package com.syrirel.adpater.cloudchat.model

data class User(
    var id: String? = null,
    var name: String? = null,
    var profile: String? = null,
    var language: String? = null,
    var customField: String? = null,
    var createdAt: String? = null
)
