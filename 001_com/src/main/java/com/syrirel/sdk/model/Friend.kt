/*
 * Friend entry with an id and a nickname that may be null.
 */
package com.syrirel.sdk.model

data class Friend(
    val id: String,
    val nickname: String?,
)
