/*
 * encrypt and decrypt are inverses that share one lazily created RSA pair and one lock, the object
 * itself. Every value gets its own AES key and IV, so encrypting the same text twice gives
 * different output.
 */
package com.syrirel.sdk.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts SecureSharedPreferences values: a fresh AES-256-GCM key per value, wrapped with an RSA key
 * pair kept in the Android Keystore ("rsaKey:iv+ciphertext", Base64). Where the Keystore is missing
 * (plain JVM), the RSA pair lives for the process only.
 */
object AndroidRsaCipherHelper {
    private const val KEY_ALIAS = "NBASE_GAME_RSA"
    private const val RSA = "RSA/ECB/PKCS1Padding"

    /**
     * On first use the Keystore entry is created only if the alias is absent, and then reused; any
     * exception, not only a missing Keystore, drops to an in-memory pair.
     */
    private val keyPair: KeyPair by lazy {
        try {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
                    initialize(
                        KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setKeySize(2048)
                            .build()
                    )
                }.generateKeyPair()
            }
            val entry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
            KeyPair(entry.certificate.publicKey, entry.privateKey)
        } catch (e: Exception) {
            KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        }
    }

    @Synchronized
    fun encrypt(plainText: String): String {
        val aesKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val wrapped = Cipher.getInstance(RSA).run {
            init(Cipher.ENCRYPT_MODE, keyPair.public)
            // PKCS#1 padding with a 2048-bit key turns the 32-byte AES key into a 256-byte block.
            doFinal(aesKey.encoded)
        }
        // A fresh 12-byte IV is drawn for each value and stored in front of the ciphertext.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val body = Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, aesKey, GCMParameterSpec(128, iv))
            // GCM appends a 16-byte tag, so the body is 16 bytes longer than the UTF-8 text.
            doFinal(plainText.toByteArray(Charsets.UTF_8))
        }
        // For "abc", the 256 wrapped bytes give 344 Base64 characters and 12+3+16 = 31 bytes give
        // 44, joined by ":"; Base64 never contains ":", so the split in decrypt finds exactly this
        // separator.
        return Base64.encodeToString(wrapped, Base64.NO_WRAP) + ":" + Base64.encodeToString(iv + body, Base64.NO_WRAP)
    }

    @Synchronized
    fun decrypt(encryptedText: String): String {
        val parts = encryptedText.split(":")
        val privateKey: PrivateKey = keyPair.private
        val aesKey = Cipher.getInstance(RSA).run {
            init(Cipher.DECRYPT_MODE, privateKey)
            SecretKeySpec(doFinal(Base64.decode(parts[0], Base64.NO_WRAP)), "AES")
        }
        val bytes = Base64.decode(parts[1], Base64.NO_WRAP)
        return Cipher.getInstance("AES/GCM/NoPadding").run {
            // The first 12 bytes are the IV and the rest is ciphertext plus tag; a changed value
            // or a different key pair makes decryption throw.
            init(Cipher.DECRYPT_MODE, aesKey, GCMParameterSpec(128, bytes, 0, 12))
            String(doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
        }
    }
}
