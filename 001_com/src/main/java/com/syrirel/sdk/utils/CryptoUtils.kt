/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding. The caller supplies the
 * key and IV, and the ciphertext travels as standard Base64 text. The same key and IV must be
 * passed to decryptAES that were used in encryptAES. Both methods turn every checked cipher
 * failure into an empty string rather than throwing, so callers cannot tell a failure from a
 * legitimately empty result.
 */
package com.syrirel.sdk.utils

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Base64

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtils {
    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes; any other length ends in one of the
     * catch branches below and yields "".
     */
    fun encryptAES(plaintext: String, key: ByteArray, iv: ByteArray): String {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey = SecretKeySpec(key, "AES")
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec)
            // Kotlin's toByteArray uses UTF-8, and padding always adds 1–16 bytes: a 5-byte
            // plaintext becomes 16 bytes (24 Base64 chars), a 16-byte one becomes 32 bytes (44
            // chars).
            val encryptedBytes = cipher.doFinal(plaintext.toByteArray())
            Base64.getEncoder().encodeToString(encryptedBytes)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            ""
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            ""
        } catch (e: BadPaddingException) {
            println("An error occurred during decryption: ${e.message}")
            e.printStackTrace()
            ""
        }
    }

    fun decryptAES(ciphertext: String, key: ByteArray, iv: ByteArray): String {
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val secretKey = SecretKeySpec(key, "AES")
            val ivParameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
            // Malformed Base64 throws IllegalArgumentException, which none of these catch branches
            // handle, so it reaches the caller.
            val decodedCiphertext = Base64.getDecoder().decode(ciphertext)
            // A wrong key or IV usually fails the padding check here and lands in the
            // BadPaddingException branch.
            val decryptedBytes = cipher.doFinal(decodedCiphertext)
            // Decodes as UTF-8, mirroring toByteArray in encryptAES.
            String(decryptedBytes)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            ""
        } catch (e: InvalidAlgorithmParameterException) {
            e.printStackTrace()
            ""
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
            ""
        } catch (e: BadPaddingException) {
            println("An error occurred during decryption: ${e.message}")
            e.printStackTrace()
            ""
        }
    }
}
