/*
 * Lists the supported regions, each tied to its lowercase string value.
 */
package com.syrirel.sdk

enum class Region(val value: String) {
	SG("sg"),
	US("us"),
	JP("jp"),
	KR("kr"),
	NBASE("nbase"),
	PREVIEW("preview"),
	EU("eu"),
	CN("cn"),
	ALPHA("alpha"),
	BETA("beta"),
	LOCAL("local"),
	NONE("");
	companion object {
		fun fromValue(value: String): Region {
			// Matching is case-sensitive; unknown strings map to NONE.
			return values().firstOrNull { it.value == value } ?: NONE
		}
	}
}
