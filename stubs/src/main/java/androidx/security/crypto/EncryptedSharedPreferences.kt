// Stand-in for androidx.security:security-crypto's EncryptedSharedPreferences (not served, no Android Keystore off-device).
package androidx.security.crypto

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * SharedPreferences whose values are stored AES-256-GCM encrypted (type-tagged, random IV) in a
 * plain preferences file; key names stay readable. The AES key for each master-key alias lives in
 * a private preferences file of its own, standing in for the Keystore.
 */
class EncryptedSharedPreferences private constructor(
    private val prefs: SharedPreferences,
    private val key: SecretKey
) : SharedPreferences {

    enum class PrefKeyEncryptionScheme { AES256_SIV }
    enum class PrefValueEncryptionScheme { AES256_GCM }

    companion object {
        private const val KEY_FILE = "__androidx_security_crypto_encrypted_prefs_keys__"

        /**
         * Both scheme arguments are ignored. Key names are stored in plain text, unlike the
         * library, which encrypts them with AES-256-SIV. Values are always AES-256-GCM.
         */
        @JvmStatic
        fun create(
            fileName: String,
            masterKeyAlias: String,
            context: Context,
            prefKeyEncryptionScheme: PrefKeyEncryptionScheme,
            prefValueEncryptionScheme: PrefValueEncryptionScheme
        ): SharedPreferences {
            // The AES key is kept Base64-encoded in an ordinary private preferences file, unlike
            // the library, whose master key lives in the Android Keystore and cannot be read out.
            val keys = context.getSharedPreferences(KEY_FILE, Context.MODE_PRIVATE)
            val stored = keys.getString(masterKeyAlias, null)
            val key: SecretKey = if (stored != null) {
                SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES")
            } else {
                KeyGenerator.getInstance("AES").apply { init(256) }.generateKey().also {
                    keys.edit().putString(masterKeyAlias, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).commit()
                }
            }
            return EncryptedSharedPreferences(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), key)
        }
    }

    private fun encrypt(plain: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    private fun decrypt(stored: String): String {
        val bytes = Base64.decode(stored, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, bytes, 0, 12))
        return String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
    }

    /** Decrypted "type:value" of [name], or null when absent. */
    private fun read(name: String?): Pair<Char, String>? {
        val stored = prefs.getString(name, null) ?: return null
        val plain = decrypt(stored)
        return plain[0] to plain.substring(2)
    }

    /**
     * A stored set comes back split on NUL, so a set holding one empty string reads back empty,
     * unlike the library, which returns the set as stored.
     */
    private fun decode(tagged: Pair<Char, String>): Any = when (tagged.first) {
        'i' -> tagged.second.toInt()
        'l' -> tagged.second.toLong()
        'f' -> tagged.second.toFloat()
        'b' -> tagged.second.toBoolean()
        'S' -> if (tagged.second.isEmpty()) mutableSetOf() else tagged.second.split('\u0000').toMutableSet()
        else -> tagged.second
    }

    override fun getAll(): MutableMap<String, *> =
        prefs.all.keys.associateWith { name -> read(name)?.let { decode(it) } }.toMutableMap()

    override fun getString(key: String?, defValue: String?): String? = read(key)?.let { decode(it) as String } ?: defValue
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        read(key)?.let { @Suppress("UNCHECKED_CAST") (decode(it) as MutableSet<String>) } ?: defValues
    override fun getInt(key: String?, defValue: Int): Int = read(key)?.let { decode(it) as Int } ?: defValue
    override fun getLong(key: String?, defValue: Long): Long = read(key)?.let { decode(it) as Long } ?: defValue
    override fun getFloat(key: String?, defValue: Float): Float = read(key)?.let { decode(it) as Float } ?: defValue
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = read(key)?.let { decode(it) as Boolean } ?: defValue
    override fun contains(key: String?): Boolean = prefs.contains(key)
    override fun edit(): SharedPreferences.Editor = Editor(prefs.edit())
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        prefs.registerOnSharedPreferenceChangeListener(listener)
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) =
        prefs.unregisterOnSharedPreferenceChangeListener(listener)

    private inner class Editor(private val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
        private fun put(key: String?, tag: Char, value: String): SharedPreferences.Editor {
            editor.putString(key, encrypt("$tag:$value"))
            return this
        }

        override fun putString(key: String?, value: String?): SharedPreferences.Editor =
            if (value == null) remove(key) else put(key, 's', value)
        override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor =
            if (values == null) remove(key) else put(key, 'S', values.joinToString("\u0000"))
        override fun putInt(key: String?, value: Int): SharedPreferences.Editor = put(key, 'i', value.toString())
        override fun putLong(key: String?, value: Long): SharedPreferences.Editor = put(key, 'l', value.toString())
        override fun putFloat(key: String?, value: Float): SharedPreferences.Editor = put(key, 'f', value.toString())
        override fun putBoolean(key: String?, value: Boolean): SharedPreferences.Editor = put(key, 'b', value.toString())
        override fun remove(key: String?): SharedPreferences.Editor { editor.remove(key); return this }
        override fun clear(): SharedPreferences.Editor { editor.clear(); return this }
        override fun commit(): Boolean = editor.commit()
        override fun apply() = editor.apply()
    }
}
