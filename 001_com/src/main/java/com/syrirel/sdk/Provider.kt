/*
 * Maps provider names to lowercase string values. fromValue matches exactly and case-sensitively,
 * and any unknown value falls back to NONE.
 */
package com.syrirel.sdk

enum class Provider(val value: String) {
    GOOGLE("google"),
    FACEBOOK("facebook"),
    APPLE("apple"),
    NAVER("naver"),
    KAKAO("kakao"),
    ANONYMOUS("anonymous"),
    PLAYGAME("playgame"),
    STEAM("steam"),
    X("x"),
    LINE("line"),
    GITHUB("github"),
    MICROSOFT("microsoft"),
    AMAZON("amazon"),
    HUAWEI("huawei"),
    SENS("sens"),
    ELSA("elsa"),
    FCM("fcm"),
    NONE("");

    companion object {
        fun fromValue(value: String): Provider {
            // For example, "Google" or "" both return NONE.
            return Provider.entries.firstOrNull { it.value == value } ?: NONE
        }
    }
}
