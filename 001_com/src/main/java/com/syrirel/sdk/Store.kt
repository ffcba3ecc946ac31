/*
 * Maps store identifiers to enum constants. fromValue scans values() in declaration order and
 * returns the first constant whose value matches exactly, case-sensitively.
 */
package com.syrirel.sdk

enum class Store(val value: String) {
    GOOGLE("google"),
    APPLE("apple"),
    ONE("one"),
    AMAZON("amazon"),
    HUAWEI("huawei"),
    GALAXY("galaxy"),
    PLAYUS("playus"),
    STEAM("steam"),
    NONE("");

    companion object {
        // Unknown values fall back to NONE.
        fun fromValue(value: String): Store {
            return values().find { it.value == value } ?: NONE
        }
    }
}
