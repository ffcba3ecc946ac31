/*
 * Creates the notification channel, shows pushes as local notifications and fetches the Firebase
 * registration token. initialize creates the "Channel" channel on API 26 and above, where
 * notifications need a channel to be shown; showMessageNotification calls it every time, so
 * callers need not call it first. Each notification takes a new id from a counter, so earlier ones
 * are not replaced.
 */
package com.syrirel.adapter.push.fcm

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Bridges FcmPushProvider to Firebase messaging: fetches the registration token and shows a
 * push as a status-bar notification on the default channel.
 */
class FcmPushHelper(private val activity: Activity) {

    private val TAG: String = "FcmPushHelper"
    /**
     * Incremented before use, so the first notification id is 1; each new helper starts again from
     * 0.
     */
    private var notificationId = 0

    fun initialize() {
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            // Creating a channel whose id already exists makes no new channel, so the repeated
            // calls do not pile up channels.
            notificationManager.createNotificationChannel(channel)
        }
    }

    // the token is null when Firebase could not hand one out
    fun getToken(callback: (String?) -> Unit) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                callback(task.result)
            } else {
                Log.w(TAG, "Fetching FCM registration token failed")
                callback(null)
            }
        }
    }

    fun showMessageNotification(title: String, message: String) {
        initialize()
        var icon = activity.applicationInfo.icon
        // Falls back to a system icon when the app has no icon set, since a notification needs a
        // small icon.
        if (icon == 0) icon = android.R.drawable.ic_dialog_info

        val notification = NotificationCompat.Builder(activity, CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(++notificationId, notification)
    }

    companion object {
        const val CHANNEL_ID = "Channel"
    }
}
