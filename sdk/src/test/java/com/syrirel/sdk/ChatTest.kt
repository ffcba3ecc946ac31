package com.syrirel.sdk

import android.app.Activity
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** NChat against the chat server stand-in: connect, channel, subscribe, messages, pins, errors, disconnect. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Test
    fun channelMessagesAndPins() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-chat")
        var initialized: Boolean? = null
        NChat.initialize(activity, "sample-project", "kr", "en") { ok, e -> initialized = ok; println("chat init $ok ${e?.message}") }
        assertEquals(true, initialized)
        var userId: String? = null
        NChat.Connect("user-1", "Alice") { user, _ -> userId = user?.id }
        assertEquals("user-1", userId)
        var channelId: String? = null
        NChat.createChannel("PUBLIC", "lobby") { channel, _ -> channelId = channel?.id }
        assertNotNull(channelId)
        NChat.subscribe(channelId!!, null) { s, e -> assertNotNull(s ?: e) }
        var sent: String? = null
        var messageId: String? = null
        NChat.sendMessage(channelId!!, "hello") { m, _ -> sent = m?.content; messageId = m?.id }
        assertEquals("hello", sent)
        var pinId: String? = null
        NChat.createPin(channelId!!, messageId!!, true, "", "") { pin, _ -> pinId = pin?.id }
        var pins: List<String?>? = null
        NChat.getPins(channelId!!, mapOf(), mapOf(), mapOf()) { list, _ -> pins = list?.map { it.messageId } }
        assertEquals(listOf(messageId), pins)
        NChat.updatePin(channelId!!, pinId!!, false) { pin, _ -> assertEquals(false, pin?.pinned) }
        var count = 0
        NChat.getMessages(mapOf("channel_id" to channelId!!), mapOf(), mapOf()) { list, _ -> count = list?.size ?: -1 }
        assertEquals(1, count)
        var missing: CoreException? = null
        NChat.sendMessage("no-such-channel", "hello") { _, e -> missing = e }
        assertNotNull(missing)
        var closed = false
        NChat.Disconnect { ok, _ -> closed = ok }
        assertTrue(closed)
    }
}
