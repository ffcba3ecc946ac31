// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging is not served).
package com.google.firebase.messaging

import android.net.Uri

/**
 * A received push: its data payload and, when sent as a notification message, its notification part.
 */
class RemoteMessage(
    val data: Map<String, String> = emptyMap(),
    val notification: Notification? = null
) {
    class Notification(
        val title: String? = null,
        val body: String? = null,
        val channelId: String? = null,
        val imageUrl: Uri? = null
    )
}
