/*
 * Holds a member's profile fields. Every field is nullable and defaults to an empty string, or to
 * 0 for age.
 */
package com.syrirel.sdk.model

data class User (
    var id: String? = "",
    var socialId:String? = "",
    var name: String? ="",
    var nickname: String? = "",
    var email: String? = "",
    var token: String? = "",
    var age: Int? = 0,
    var birth:String? = "",
    var sex:String? = "",
    var profile:String? = "",
    var mobile:String? = "",
    var customField:String? = "",
)
