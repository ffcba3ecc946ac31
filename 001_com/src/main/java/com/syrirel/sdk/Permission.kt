/*
 * Maps permission strings to enum constants.
 */
package com.syrirel.sdk

enum class Permission(val value: String) {
    NOTIFICATION("notification"),
    STORAGE("storage"),
    CAMERA("camera"),
    TTS("tts"),
    VOICE("voice"),
    NONE("");

    companion object {
        fun fromValue(value: String): Permission {
            // Matching is exact and case-sensitive: "camera" gives CAMERA, while "Camera" or any
            // unknown string gives NONE.
            return values().find { it.value == value } ?: NONE
        }
    }
}
