/*
 * Builds and posts a push notification as a suspend closure run in a coroutine scope. If an image
 * URL is given, it fetches the image through the service and shows it as a big picture and large
 * icon. It then adds a tap action that opens the given activity as a launcher entry, plus
 * vibration and the default sound, and posts the notification. The bitmap reference is shared with
 * whoever created the closure, so a bitmap already stored there is still used when the URL is
 * empty.
 */
package com.syrirel.sdk.util

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class NBaseFcmServiceMakeNotificationClosure(
    private val imageUrl: String,
    private val imageBitmap: AtomicReference<Bitmap?>,
    private val service: NBaseFcmService,
    private val notificationBuilder: NotificationCompat.Builder,
    private val mainActivityClass: Class<*>,
    private val notificationManager: NotificationManagerCompat
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (imageUrl.isNotEmpty()) {
            imageBitmap.set(service.getBitmapByImageUrl(imageUrl))
        }

        val bitmap = imageBitmap.get()
        if (bitmap != null) {
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
                .bigPicture(bitmap)
            // Hide the large icon in the expanded view
            bigPictureStyle.bigLargeIcon(null as Icon?)
            // The casts pick which bigLargeIcon overload gets null, so both the Icon and Bitmap
            // variants are cleared.
            bigPictureStyle.bigLargeIcon(null as Bitmap?)
            notificationBuilder.setStyle(bigPictureStyle)
            notificationBuilder.setLargeIcon(bitmap)
        }

        val activityIntent = Intent(service.applicationContext, mainActivityClass)
        activityIntent.action = Intent.ACTION_MAIN
        activityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // On S and later a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added; with
        // request code 0 and FLAG_UPDATE_CURRENT, each post reuses and updates the same pending
        // intent.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(service.applicationContext, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(service.applicationContext, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        try {
            // When Utils.isAndroid13OrAbove() holds and POST_NOTIFICATIONS is not granted, nothing
            // is posted.
            if (Utils.isAndroid13OrAbove() && ActivityCompat.checkSelfPermission(
                    service.applicationContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Because the id is fixed at 100, each new notification replaces the previous one
            // rather than stacking.
            notificationManager.notify(100, notificationBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
