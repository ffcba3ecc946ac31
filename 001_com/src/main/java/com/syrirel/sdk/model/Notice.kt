package com.syrirel.sdk.model

// One notice page; url is the address of the image NoticeDialog shows.
data class Notice(
    val id: String,
    val url: String,
)
