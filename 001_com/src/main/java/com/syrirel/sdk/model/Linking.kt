/*
 * id has no default and must always be passed, though it may be null.
 */
package com.syrirel.sdk.model

data class Linking(
    var id: String?,
    var username:String?="",
    var provider:String?="",
)
