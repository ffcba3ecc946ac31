package com.syrirel.sdk

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.syrirel.stubs.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: a token from the messaging service, and a received message shown as a notification. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun pushTokenAndNotification() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val backend = BackendStub.start(8085, "sample-project")
        backend.setSetting("integrationConfigs", listOf(
            mapOf("integration_id" to "firebase_messaging", "group" to "integration", "key" to "enabled", "value" to "true")))
        NBase.initialize(activity, "sample-project", "sample-key", Store.GOOGLE, "en", "") { _, _ -> }
        NBase.setEnablePush(Provider.FCM.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NBase.pushToken.isNotEmpty())

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Event", "content" to "Double gems today")))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        assertEquals("Event", shown[0].extras.getString("android.title"))
    }
}
