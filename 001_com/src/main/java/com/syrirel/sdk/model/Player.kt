/*
 * Mutable player record; only id is required, and the rest default to empty strings or zero.
 */
package com.syrirel.sdk.model

data class Player(
	var id: String,
	var name: String = "",
	var playerId: String = "",
	var serverId: String = "",
	var level: Float = 0f,
	var userData: String = ""
)
