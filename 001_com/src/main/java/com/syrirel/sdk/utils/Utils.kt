package com.syrirel.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.model.Purchase
import com.syrirel.sdk.model.User

object Utils {
    /** A GraphQL global id is base64 of "Type:id"; returns the id part, or the input if it is not such an id. */
    fun decodeGraphqlId(id: String): String {
        if (id.isEmpty()) return id
        return try {
            val decoded = String(Base64.decode(id, Base64.DEFAULT), Charsets.UTF_8)
            if (decoded.contains(":")) decoded.substringAfter(":") else id
        } catch (e: IllegalArgumentException) {
            id
        }
    }

    /** True when the class (usually an optional adapter library) is on the classpath. */
    fun hasClass(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidDeviceID(context: Context): String {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        if (id.isNotEmpty()) CoreManager.deviceId = id
        return id
    }

    /** Builds a User from a provider's account map ("id", "email", "name", "token", ...). */
    fun createUserFromMap(map: Map<String, Any?>): User {
        fun s(key: String) = map[key]?.toString() ?: ""
        return User(
            id = CoreManager.memberId ?: "",
            socialId = s("id"),
            name = s("name"),
            nickname = s("nickname"),
            email = s("email"),
            token = s("token"),
            age = map["age"]?.toString()?.toIntOrNull() ?: 0,
            birth = s("birth"),
            sex = s("sex"),
            profile = s("profile"),
            mobile = s("mobile"),
        )
    }

    /** Builds a Purchase from a store's purchase map, with the current player data; null for no map. */
    fun createPurchaseFromMap(purchase: Map<String, Any?>?): Purchase? {
        if (purchase == null) return null
        fun s(key: String) = purchase[key]?.toString()
        return Purchase(
            id = s("id"), orderId = s("orderId"),
            storeId = s("storeId") ?: CoreManager.storeId.value,
            productId = s("productId"), billingKey = s("billingKey"),
            signature = s("signature"), originalJson = s("originalJson"),
            developerPayload = s("developerPayload"), packageName = s("packageName"),
            isAcknowledged = s("isAcknowledged"), purchaseState = s("purchaseState"),
            purchaseTime = s("purchaseTime"), quantity = s("quantity"),
            recurringState = s("recurringState"), currency = s("currency"),
            country = s("country") ?: CoreManager.country, paymentId = s("paymentId"),
            price = s("price")?.let { parseCurrencyToFloatWithoutLocale(it) },
            iapVersion = s("iapVersion"),
            playerId = s("playerId") ?: CoreManager.getPlayerId(),
            serverId = s("serverId") ?: CoreManager.serverId,
            level = s("level")?.toIntOrNull() ?: CoreManager.level,
            userdata = s("userdata"), metadata = s("metadata"), options = s("options"),
            authCode = s("authCode"),
        )
    }

    /** Reads the number in a price text such as "₩1,200" or "$0.99", whatever the locale. */
    fun parseCurrencyToFloatWithoutLocale(price: String): Float {
        val digits = price.filter { it.isDigit() || it == '.' || it == ',' }
        if (digits.isEmpty()) return 0f
        val lastSep = maxOf(digits.lastIndexOf('.'), digits.lastIndexOf(','))
        // A separator followed by exactly 3 digits is a thousands separator, else a decimal point.
        val normalized = if (lastSep >= 0 && digits.length - lastSep - 1 != 3) {
            digits.substring(0, lastSep).filter { it.isDigit() } + "." + digits.substring(lastSep + 1)
        } else digits.filter { it.isDigit() }
        return normalized.toFloatOrNull() ?: 0f
    }

    /** File path of a content uri (the old MediaStore lookup). */
    fun getRealPathFromURI_BelowAPI11(context: Context, uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (cursor.moveToFirst()) return cursor.getString(index)
        }
        return null
    }
}
