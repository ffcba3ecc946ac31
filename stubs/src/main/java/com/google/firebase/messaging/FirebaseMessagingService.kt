// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not served).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * A plain Service; a test (or the app) delivers a message by calling onMessageReceived directly.
 */
abstract class FirebaseMessagingService : Service() {

    open fun onMessageReceived(remoteMessage: RemoteMessage) {
    }

    open fun onNewToken(token: String) {
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
