// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not served).
package com.google.firebase.messaging

import android.app.ActivityThread
import com.google.android.gms.tasks.Task

/**
 * Hands out a registration token made on the device from the app's package name and a counter;
 * the one instance keeps its token.
 */
class FirebaseMessaging private constructor() {

    private var currentToken: String? = null

    val token: Task<String>
        @Synchronized get() {
            val value = currentToken ?: makeToken().also { currentToken = it }
            return Task.forResult(value)
        }

    private fun makeToken(): String {
        val packageName = ActivityThread.currentApplication()?.packageName ?: "app"
        return "$packageName:fcm:${++counter}"
    }

    companion object {
        private var counter = 0
        private val firebaseMessaging by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = firebaseMessaging
    }
}
