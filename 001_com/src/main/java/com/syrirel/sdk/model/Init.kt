/*
 * All fields are nullable with defaults, so Init() gives false flags and empty strings.
 */
package com.syrirel.sdk.model

data class Init(
    var status: Boolean?=false,
    var language:String?="",
    var country:String?="",
    var remote_ip:String?="",
    var platform:String?="",
    var sandbox:Boolean?=false
)
