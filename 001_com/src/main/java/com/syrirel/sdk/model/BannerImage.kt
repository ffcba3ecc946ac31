/*
 * Image value for one language, with a flag marking the default image.
 */
package com.syrirel.sdk.model

data class BannerImage(
    val lang: String,
    val value: String,
    val default: Boolean,
)
