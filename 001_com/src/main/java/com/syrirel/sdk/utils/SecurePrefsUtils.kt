/*
 * Stores and reads string values in an EncryptedSharedPreferences file. The file's keys are
 * encrypted with AES256-SIV and its values with AES256-GCM, under a master key kept in the Android
 * Keystore. Every save or read rebuilds the encrypted preferences from the context. Any failure is
 * logged and swallowed, so reads return null and writes do nothing.
 */
package com.syrirel.sdk.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object SecurePrefsUtils {
    private var prefs: SharedPreferences? = null

    /**
     * Values are only visible to reads that use this same file name.
     */
    private const val FILE_NAME = "encrypted_28Ytdhs73_shared_prefs"

    private fun getSharedPrefs(context: Context): SharedPreferences? {
       return try {
           // Returns the existing Keystore alias on later calls, so previously stored data stays
           // decryptable.
           val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

           // SIV encrypts names deterministically, which lets getString find an entry by its plain
           // key name.
           EncryptedSharedPreferences.create(
               FILE_NAME,
               mainKeyAlias,
               context,
               EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
               EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
           )
        } catch (e: Exception) {
            Log.e("SecurePrefsUtils", "Error initializing SharedPreferences: ${e.message}")
            null
        }
    }

    /**
     * Save data to SharedPreferences using Android Security Library.
     */
    fun saveToPrefs(context: Context, key: String, value: String) {
        try {
            // A null here means initialisation failed and was already logged, so the write is
            // dropped.
            val prefs = getSharedPrefs(context) ?: return
            val editor = prefs.edit()
            editor.putString(key, value)
            // apply updates memory at once and writes to disk in the background, so a read right
            // after sees the value.
            editor.apply()
        } catch (e: Exception) {
            Log.e("SecurePrefsUtils", "Error saving to SharedPreferences: ${e.message}")
        }
    }

    /**
     * Get data from SharedPreferences using Android Security Library.
     */
    fun getFromPrefs(context: Context, key: String): String? {
        return try {
            val prefs = getSharedPrefs(context) ?: return null
            // Returns null both for an absent key and for a failed initialisation; callers cannot
            // tell the two apart.
            prefs.getString(key, null)
        } catch (e: Exception) {
            Log.e("SecurePrefsUtils", "Error getting value from SharedPreferences: ${e.message}")
            null
        }
    }
}
