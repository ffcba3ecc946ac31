/*
 * Carries channel data: id and projectId are required, and the other fields default to empty
 * strings but can be null.
 */
package com.syrirel.sdk.model

data class Channel(var id:String, var projectId: String, var name: String? = "", var uniqueId: String? = "", var userId: String? = "")
