/*
 * Datastore record holding its data as one string, plus createdAt and updatedAt strings.
 */
package com.syrirel.sdk.model

data class Datastore(
    val id: String,
    val data: String,
    val createdAt: String,
    val updatedAt: String
)
