/*
 * onMessageReceived reduces a push to a title, content, channel and image URL, then calls
 * makeNotification. makeNotification prepares the channel and builder on the calling thread. It
 * then passes them, with the launcher activity class, to NBaseFcmServiceMakeNotificationClosure on
 * the IO dispatcher. getBitmapByImageUrl fetches synchronously on whatever thread calls it.
 */
package com.syrirel.sdk.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Receives NBase pushes and posts them as notifications that open the app's launcher activity;
 * a new registration token is kept in SharedPref.
 */
class NBaseFcmService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        val notification = remoteMessage.notification
        // Data-payload keys win over the notification payload. For example, data {"title":"Sale"}
        // with a notification body "Hi" gives title "Sale" and content "Hi". A missing channel
        // becomes "Channel".
        val title = data["title"] ?: notification?.title ?: ""
        val content = data["content"] ?: notification?.body ?: ""
        val channel = data["channel"] ?: notification?.channelId ?: "Channel"
        val imageUrl = data["imageUrl"] ?: notification?.imageUrl?.toString() ?: ""
        makeNotification(title, content, channel, imageUrl)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only stored; nothing is sent to a server from here.
        SharedPref.getInstance(applicationContext).setFcmToken(token)
    }

    fun makeNotification(title: String, content: String, channel: String, imageUrl: String) {
        // Channels exist from API 26 on; the channel id doubles as its visible name, and creating
        // an existing id again does not reset the importance the user chose.
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_HIGH))
        }
        // An app without an icon resource reports 0, so a system icon is used.
        var icon = applicationInfo.icon
        if (icon == 0) icon = android.R.drawable.ic_dialog_info

        val notificationBuilder = NotificationCompat.Builder(this, channel)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // the notification opens the app the same way the launcher does
        val launcher = packageManager.getLaunchIntentForPackage(packageName)?.component?.className ?: return
        // The launcher component's class is resolved here; when the app has no launcher activity,
        // the line above has already returned without starting any work.
        val mainActivityClass = Class.forName(launcher)

        // The scope is created here and is not tied to the service's lifetime.
        CoroutineScope(Dispatchers.IO).launch(
            block = NBaseFcmServiceMakeNotificationClosure(
                imageUrl,
                AtomicReference(null),
                this,
                notificationBuilder,
                mainActivityClass,
                NotificationManagerCompat.from(this)
            )
        )
    }

    // null when the image cannot be fetched or decoded
    fun getBitmapByImageUrl(imageUrl: String): Bitmap? {
        return try {
            val response = OkHttpClient().newCall(Request.Builder().url(imageUrl).build()).execute()
            response.use {
                // A non-2xx reply or undecodable bytes give null; each call builds its own
                // OkHttpClient.
                if (!it.isSuccessful) null else BitmapFactory.decodeStream(it.body?.byteStream())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
