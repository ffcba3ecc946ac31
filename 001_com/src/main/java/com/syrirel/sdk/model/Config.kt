/*
 * Config record holding its data as one string, plus createdAt and updatedAt strings.
 */
package com.syrirel.sdk.model

data class Config(
    val id: String,
    val data: String,
    val createdAt: String,
    val updatedAt: String
)
