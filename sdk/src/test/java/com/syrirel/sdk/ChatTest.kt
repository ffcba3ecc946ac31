/*
 * Exercises the chat layer under Robolectric: NChat calls against the chat server the tests run,
 * and NBase connect and disconnect carrying a signed-in member into NcloudChat. Each call's result
 * is copied from its callback into a local and asserted on the next line, so the tests rely on
 * callbacks having run before the call returns. State carries from call to call within a test. The
 * user connected last decides who owns a channel, who counts as a message's sender and whose
 * unread count is read, so the order of the Connect calls matters.
 */
package com.syrirel.sdk

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import com.syrirel.adpater.cloudchat.model.Channel
import com.syrirel.adpater.cloudchat.model.PushState
import com.syrirel.stubs.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Proxy

/** NChat against the chat server stand-in: connect, channel, subscribe, messages, pins, errors, disconnect; NBase.connect joins the signed-in member. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {
    @Test
    fun channelMessagesAndPins() {
        // setup() drives the activity through create, start and resume so it can serve as the
        // context for initialize.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Pins ANDROID_ID so the device id the SDK reads from the platform is the same on every
        // run.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-chat")
        var initialized: Boolean? = null
        // initialized stays null until the callback runs, so the assertion tells a missing
        // callback apart from one that reported false.
        NChat.initialize(activity, "sample-project", "kr", "en") { ok, e -> initialized = ok; println("chat init $ok ${e?.message}") }
        assertEquals(true, initialized)
        var userId: String? = null
        // Every later channel and message call in this test acts as user-1.
        NChat.Connect("user-1", "Alice") { user, _ -> userId = user?.id }
        assertEquals("user-1", userId)
        var channelId: String? = null
        // The created channel's id is the handle for every later call here, and assertNotNull
        // fails at once if the callback gave no channel.
        NChat.createChannel("PUBLIC", "lobby") { channel, _ -> channelId = channel?.id }
        assertNotNull(channelId)
        // This passes when either a subscription or an error comes back. It only checks that the
        // callback delivered one of them.
        NChat.subscribe(channelId!!, null) { s, e -> assertNotNull(s ?: e) }
        var sent: String? = null
        var messageId: String? = null
        // The message id is kept because createPin below needs it.
        NChat.sendMessage(channelId!!, "hello") { m, _ -> sent = m?.content; messageId = m?.id }
        assertEquals("hello", sent)
        var pinId: String? = null
        // The pin's id is kept for updatePin.
        NChat.createPin(channelId!!, messageId!!, true, "", "") { pin, _ -> pinId = pin?.id }
        var pins: List<String?>? = null
        // With empty maps passed to getPins, the expected result is exactly one pin, the one on
        // the message pinned above.
        NChat.getPins(channelId!!, mapOf(), mapOf(), mapOf()) { list, _ -> pins = list?.map { it.messageId } }
        assertEquals(listOf(messageId), pins)
        // Passing false to updatePin should leave the returned pin with pinned false.
        NChat.updatePin(channelId!!, pinId!!, false) { pin, _ -> assertEquals(false, pin?.pinned) }
        var count = 0
        // A null list gives -1 rather than 0, so a failed call cannot pass as an empty channel.
        // One is expected because only "hello" was sent.
        NChat.getMessages(mapOf("channel_id" to channelId!!), mapOf(), mapOf()) { list, _ -> count = list?.size ?: -1 }
        assertEquals(1, count)
        var missing: CoreException? = null
        // An id no channel has must come back as a CoreException, not as a message.
        NChat.sendMessage("no-such-channel", "hello") { _, e -> missing = e }
        assertNotNull(missing)
        var closed = false
        // Disconnect comes last so the connection is open for every call above it.
        NChat.Disconnect { ok, _ -> closed = ok }
        assertTrue(closed)
    }

    @Test
    fun usersUnreadPushStateFilesAndDeletes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NChat.initialize(activity, "sample-project", "kr", "en") { _, _ -> }
        // Guest connects first only to be registered as a user. Owner connects second and stays
        // connected, so owner creates the channel and sends "first", and getUsers can find both
        // ids.
        NChat.Connect("guest", "Guest") { _, _ -> }
        NChat.Connect("owner", "Owner") { _, _ -> }
        var channel: Channel? = null
        NChat.createChannel("PUBLIC", "hall") { c, _ -> channel = c }
        // The channel's id is used by every later call in this test.
        val id = channel!!.id!!
        // The Channel passed to updateChannel carries only a new name, and the returned channel
        // must show it.
        NChat.updateChannel(id, Channel(name = "hall 2")) { c, _ -> assertEquals("hall 2", c?.name) }
        var messageId: String? = null
        // Owner sends "first". Its id shows later that guest, who is not the sender, cannot delete
        // it, while owner can.
        NChat.sendMessage(id, "first") { m, _ -> messageId = m?.id }
        NChat.addUsers(id, listOf("guest")) { c, _ -> assertTrue(c!!.members!!.contains("guest")) }
        NChat.getUsers(mapOf(), mapOf(), mapOf()) { users, _ -> assertTrue(users!!.map { it.id }.containsAll(listOf("guest", "owner"))) }
        // The ban and unban both return the guest user. A second unban of a user no longer banned
        // must fail.
        NChat.banUser(id, "guest", null) { u, _ -> assertEquals("guest", u?.id) }
        NChat.unbanUser(id, "guest") { u, _ -> assertEquals("guest", u?.id) }
        var notBanned: CoreException? = null
        NChat.unbanUser(id, "guest") { _, e -> notBanned = e }
        assertNotNull(notBanned)
        NChat.removeUsers(id, listOf("guest")) { c, _ -> assertFalse(c!!.members!!.contains("guest")) }
        // night is stored through setPushState and must read back as true.
        NChat.setPushState(PushState(night = true)) { _, _ -> }
        NChat.getPushState { state, _ -> assertEquals(true, state?.night) }
        // The temp file gets real content for sendFile, and the upload's name must equal the temp
        // file's name.
        val file = File.createTempFile("note", ".txt").apply { writeText("file body") }
        var uploaded: String? = null
        NChat.sendFile(activity, id, Uri.fromFile(file)) { upload, _ -> uploaded = upload?.name }
        assertEquals(file.name, uploaded)

        // From here on every call runs as guest.
        NChat.Connect("guest", "Guest") { _, _ -> }
        NChat.subscribe(id, null) { _, _ -> }
        var unread = -1
        // Two are expected, matching what owner sent before this point: the text "first" and the
        // file.
        NChat.unreadCount(id) { mark, _ -> unread = mark!!.unread }
        assertEquals(2, unread)
        // Reading the channel's messages as guest brings the unread count checked next down to 0.
        NChat.getMessages(mapOf("channel_id" to id), mapOf(), mapOf()) { _, _ -> }
        NChat.unreadCount(id) { mark, _ -> unread = mark!!.unread }
        assertEquals(0, unread)
        var notSender: CoreException? = null
        // Guest did not send "first", so the delete must come back as an error.
        NChat.deleteMessage(id, messageId!!) { _, e -> notSender = e }
        assertNotNull(notSender)
        // unsubscribe returns the connected user's subscription, here guest's.
        NChat.unsubscribe(id) { s, _ -> assertEquals("guest", s?.userId) }

        // Switching back to owner, the sender of "first" and creator of the channel, lets both
        // deletes succeed.
        NChat.Connect("owner", "Owner") { _, _ -> }
        NChat.deleteMessage(id, messageId!!) { m, _ -> assertEquals(messageId, m?.id) }
        NChat.deleteChannel(id) { c, _ -> assertEquals(id, c?.id) }
        var gone: CoreException? = null
        // Once the channel is deleted, looking it up must fail.
        NChat.getChannel(id) { _, e -> gone = e }
        assertNotNull(gone)
    }

    @Test
    fun connectJoinsTheSignedInMemberToTheChat() {
        BackendStub.start(8085, "sample-project")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        NBase.initialize(activity, "sample-project", "sample-key", Store.GOOGLE, "en", "") { _, _ -> }
        val events = ArrayList<String>()
        // The Proxy implements CloudChatHandler by recording the name of each handler method
        // called, in order, under the "game" key, so events shows which chat callbacks fired.
        NcloudChat.addHandler("game", Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CloudChatHandler::class.java)) { _, m, _ -> events.add(m.name) } as CloudChatHandler)
        // Clearing the session leaves no signed-in member, so the first connect has no one to join
        // and must fire no event.
        CoreManager.clearSession()
        NBase.connect()
        assertTrue(events.isEmpty())
        var memberId: String? = null
        NBase.signInWithPassword(activity, "chatter", "pw") { user, _ -> memberId = user?.id }
        NBase.connect()
        // After sign-in, connect makes Chat use the member's id and fires onConnected exactly
        // once.
        assertEquals(memberId, Chat.getMemberId())
        assertEquals(listOf("onConnected"), events)
        var sent: Boolean? = null
        // sendMessage is nested in createChannel's callback because it needs the new channel's id.
        // sent stays null if either call fails.
        NcloudChat.createChannel("lobby", "PUBLIC", null, null, null) { channel, _ ->
            NcloudChat.sendMessage(channel!!.id!!, "text", "hi", null, null) { ok, _ -> sent = ok }
        }
        assertEquals(true, sent)
        // Disconnecting must add onDisconnected as the newest event.
        NBase.disconnect()
        assertEquals("onDisconnected", events.last())
        // With auto-connect on, sign-in alone connects and fires onConnected. It is switched off
        // and disconnected again at the end so the shared NBase state is left off and
        // disconnected.
        NBase.setAutoConnect(true)
        NBase.signInWithPassword(activity, "chatter", "pw") { _, _ -> }
        assertEquals("onConnected", events.last())
        NBase.setAutoConnect(false)
        NBase.disconnect()
    }
}
