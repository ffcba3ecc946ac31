/*
 * Banner record: an id, an image, a target url and an optional schema.
 */
package com.syrirel.sdk.model

data class Banner(
    val id: String,
    val image: String,
    val url: String,
    val schema: String?,
)
