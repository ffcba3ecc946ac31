// Stand-in for androidx.security:security-crypto's MasterKeys (not served): names the master key; EncryptedSharedPreferences keeps the key itself.
package androidx.security.crypto

object MasterKeys {
    const val AES256_GCM_SPEC = "_androidx_security_master_key_"

    /** Returns the alias of the master key for [spec]; the key is made on first use by EncryptedSharedPreferences. */
    @JvmStatic
    fun getOrCreate(spec: String): String = spec
}
