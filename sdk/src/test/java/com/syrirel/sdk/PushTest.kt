/*
 * Checks two push paths. With the backend's firebase_messaging integration enabled, NBase is
 * initialized and push turned on for FCM, and once the main looper has run, a push token must be
 * set. MyFirebaseMessagingService then gets a RemoteMessage, and its title and content must come
 * out as exactly one posted notification with that title. The second test gives the message an
 * imageUrl whose page is HTML, and the notification must still be posted with its title.
 */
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
import org.robolectric.annotation.GraphicsMode
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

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
        // Runs what initialize and setEnablePush posted to the main thread, so the token is read
        // only after that work is done.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NBase.pushToken.isNotEmpty())

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Event", "content" to "Double gems today")))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        // "android.title" is the extras key under which Notification.Builder stores the content
        // title (Notification.EXTRA_TITLE).
        assertEquals("Event", shown[0].extras.getString("android.title"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aMessageWhoseImageIsNoImageIsStillShown() {
        // The only queued answer is an HTML page, so the image request gets a body that cannot be
        // decoded as a bitmap.
        val page = MockWebServer().apply { enqueue(MockResponse().setBody("<html>moved</html>")) }
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Sale", "content" to "-50%", "imageUrl" to page.url("/sale.png").toString())))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification can arrive after the image fetch, so this waits up to 50 × 100 ms = 5
        // s. Each round idles the main looper so posted work runs.
        repeat(50) { if (shadowOf(manager).size() == 0) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        // getNotification gives null for an unknown id, and the ?. chain turns that into a failed
        // comparison rather than an exception.
        assertEquals("Sale", shadowOf(manager).getNotification(1023)?.extras?.getString("android.title"))
    }
}
