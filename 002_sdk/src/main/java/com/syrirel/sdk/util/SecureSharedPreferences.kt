package com.syrirel.sdk.util

import android.content.SharedPreferences

/**
 * this class may be used to save sensitive data to SharedPreferences by encrypting it first,
 * and read that data by decrypting it first for getting in raw format
 */
class SecureSharedPreferences {

    private val sharedPref: SharedPreferences

    /**
     * wraps [sharedPref] into a new [SecureSharedPreferences] instance
     */
    constructor(sharedPref: SharedPreferences) {
        this.sharedPref = sharedPref
    }

    /**
     * will check and return `true` when [key] exists
     */
    fun contains(key: String): Boolean {
        return sharedPref.contains(key)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getInternal(key: String, defaultValue: T): T {
        val encryptedData = sharedPref.getString(key, "")
        if (encryptedData.isNullOrEmpty()) {
            return defaultValue
        }
        val decryptedData = runCatching { AndroidRsaCipherHelper.decrypt(encryptedData) }.getOrElse { return defaultValue }
        return when (defaultValue) {
            is Boolean -> decryptedData.toBoolean() as T
            is String -> decryptedData as T
            is Int -> decryptedData.toInt() as T
            is Long -> decryptedData.toLong() as T
            else -> throw IllegalArgumentException("defaultValue only could be one of these types: Boolean, Int, Long, String")
        }
    }

    /**
     * will return decrypted data, in a raw format, saved in this [SecureSharedPreferences] from its [key]
     */
    fun get(key: String, defaultValue: Boolean): Boolean = getInternal(key, defaultValue)

    /**
     * will return decrypted data, in a raw format, saved in this [SecureSharedPreferences] from its [key]
     */
    fun get(key: String, defaultValue: Int): Int = getInternal(key, defaultValue)

    /**
     * will return decrypted data, in a raw format, saved in this [SecureSharedPreferences] from its [key]
     */
    fun get(key: String, defaultValue: Long): Long = getInternal(key, defaultValue)

    /**
     * will return decrypted data, in a raw format, saved in this [SecureSharedPreferences] from its [key]
     */
    fun get(key: String, defaultValue: String): String = getInternal(key, defaultValue)

    private fun putInternal(key: String, value: Any?) {
        runCatching {
            val editor = sharedPref.edit()
            if (value == null) {
                editor.remove(key)
            }
            else {
                editor.putString(key, AndroidRsaCipherHelper.encrypt(value.toString()))
            }
            editor.apply()
        }.onFailure(Throwable::printStackTrace)
    }

    /**
     * will save the given [value] into this [SecureSharedPreferences] for its [key] so later it could be retrieved again
     */
    fun put(key: String, value: String) {
        putInternal(key, value)
    }

    /**
     * will save the given [value] into this [SecureSharedPreferences] for its [key] so later it could be retrieved again
     */
    fun put(key: String, value: Boolean) {
        putInternal(key, value)
    }

    /**
     * will save the given [value] into this [SecureSharedPreferences] for its [key] so later it could be retrieved again
     */
    fun put(key: String, value: Int) {
        putInternal(key, value)
    }

    /**
     * will save the given [value] into this [SecureSharedPreferences] for its [key] so later it could be retrieved again
     */
    fun put(key: String, value: Long) {
        putInternal(key, value)
    }

    companion object {

        /**
         * will return new instance of [SecureSharedPreferences] operating on top of [sharedPref]
         */
        fun wrap(sharedPref: SharedPreferences) = SecureSharedPreferences(sharedPref)
    }
}
