/*
 * Turns incoming Firebase Cloud Messaging messages into Android system notifications.
 * onMessageReceived sends a non-empty data map and a notification payload to separate handlers, so
 * a message carrying both posts two notifications. Each handler extracts title, content, channel
 * and image URL, then calls makeCustomNotification. With no image URL, makeCustomNotification
 * posts a plain notification at once. Otherwise an IO coroutine downloads and decodes the image,
 * and the main thread then posts a big-picture notification. On API 26 and above, each path
 * creates its channel first, because posting to a channel that does not exist shows nothing there.
 */
package com.syrirel.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

class MyFirebaseMessagingService : FirebaseMessagingService() {
    // Dont change the name or signature of the method
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Handle data payload of FCM messages.
        super.onMessageReceived(remoteMessage)
        // A notification-only message has an empty data map, so it skips this handler.
        if (remoteMessage.data.isNotEmpty()) {
            // The message contains a data payload
            handleDataMessage(remoteMessage.data)
        }

        remoteMessage.notification?.let { notification ->
            // The message contains a notification payload
            handleNotificationMessage(notification)
        }
    }

    private fun handleDataMessage(data: Map<String, String>) {
        // Missing keys default to empty strings and the channel id "Channel". An empty imageUrl
        // later selects the plain, imageless path.
        val content = data["content"] ?: ""
        val title = data["title"] ?: ""
        val channel = data["channel"] ?: "Channel"
        val imageUrl = data["imageUrl"] ?: ""
        makeCustomNotification(title, content, channel, imageUrl)
    }

    private fun handleNotificationMessage(notification: RemoteMessage.Notification) {
        val content = notification.body ?: ""
        val title = notification.title ?: ""
        val channel = notification.channelId ?: "Channel"
        // notification.imageUrl is a Uri. It is turned into a string so that "" means no image, as
        // in the data path.
        var imageUrl = ""
        if (notification.imageUrl != null) {
            imageUrl = notification.imageUrl.toString()
        }
        makeCustomNotification(title, content, channel, imageUrl)
    }

    private fun downloadImageAndShowNotification(
        context: Context,
        imageUrl: String,
        title: String,
        content: String,
        channelId: String
    ) {
        // The work goes to the IO dispatcher because OkHttp's execute() blocks the calling thread
        // until the response arrives.
        CoroutineScope(Dispatchers.IO)
            .launch {
                try {
                    val client = OkHttpClient()
                    val request = Request.Builder().url(imageUrl).build()

                    val response = client.newCall(request).execute()

                    if (response.isSuccessful) {
                        val inputStream = response.body?.byteStream()
                        // decodeStream yields null when the body is absent or cannot be decoded.
                        // The notification is then posted with a null bitmap, the same as the
                        // failure path.
                        val bitmap = BitmapFactory.decodeStream(inputStream)
                        response.close()

                        CoroutineScope(Dispatchers.Main).launch {
                            showNotificationWithImage(
                                context,
                                bitmap,
                                title,
                                content,
                                channelId
                            )
                        }
                    } else {
                        response.close()
                        // Throwing here sends a non-2xx response into the same catch as network or
                        // URL errors, so every failure ends in the imageless fallback.
                        throw Exception("Failed to download image")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // the message is still shown, without its image
                    CoroutineScope(Dispatchers.Main).launch { showNotificationWithImage(context, null, title, content, channelId) }
                }
            }
    }

    fun showNotificationWithImage(
        context: Context,
        bitmap: Bitmap?,
        title: String,
        content: String,
        channelId: String
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= 26) {
            val notificationPriority = NotificationManager.IMPORTANCE_HIGH
            // This channel is named after the title and described by the content, at
            // IMPORTANCE_HIGH. For an existing channel id, Android only updates the name and
            // description; it does not change the importance.
            val notificationChannel =
                NotificationChannel(channelId, title, notificationPriority).apply {
                    description = content
                }
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(
                applicationContext.packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_ACTIVITIES
                ).icon
            )
            .setLargeIcon(bitmap)
            .setStyle(
                NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .bigLargeIcon(null as Bitmap?)
            )
            .build()

        // With the fixed id 1023, each image notification replaces the previous one. Plain
        // notifications use id 0, so the two kinds never replace each other.
        notificationManager.notify(1023, notification)
    }

    private fun makeCustomNotification(
        title: String,
        content: String,
        channel: String,
        imageUrl: String
    ) {
        if (imageUrl.length != 0) {
            downloadImageAndShowNotification(this, imageUrl, title, content, channel)
            return
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= 26) {
            // The plain path uses the channel id as the channel name and description, at default
            // importance.
            val notificationPriority = NotificationManager.IMPORTANCE_DEFAULT;
            val notificationChannel =
                NotificationChannel(channel, channel, notificationPriority).apply {
                    description = channel
                }
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val notificationBuilder = NotificationCompat.Builder(
            this,
            channel
        )
            .setSmallIcon(
                applicationContext.packageManager.getApplicationInfo(
                    applicationContext.packageName,
                    PackageManager.GET_ACTIVITIES
                ).icon
            )
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)

        val notification = notificationBuilder.build()

        notificationManager.notify(0, notification)
    }

    /**
     * The new token is only passed to the superclass; nothing here stores it or sends it anywhere.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
