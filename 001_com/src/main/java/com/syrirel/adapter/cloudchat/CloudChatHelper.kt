/*
 * Every request goes through call, which fails with an IllegalStateException until initialize
 * stores a project id, and otherwise runs the request synchronously and hands back its value or
 * exception. Every request except Connect also needs a connected user through me(), so Connect
 * must follow initialize. Connect registers one server listener, and dispatch forwards its events
 * to the handlers only for channels subscribed here. Disconnect removes the listener and clears
 * the subscriptions.
 */
package com.syrirel.adapter.cloudchat

import android.app.Activity
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import com.syrirel.adpater.cloudchat.model.Channel
import com.syrirel.adpater.cloudchat.model.FriendShip
import com.syrirel.adpater.cloudchat.model.Mark
import com.syrirel.adpater.cloudchat.model.Member
import com.syrirel.adpater.cloudchat.model.Message
import com.syrirel.adpater.cloudchat.model.Pin
import com.syrirel.adpater.cloudchat.model.PushState
import com.syrirel.adpater.cloudchat.model.Subscription
import com.syrirel.adpater.cloudchat.model.Upload
import com.syrirel.adpater.cloudchat.model.User
import com.syrirel.sdk.CloudChatHandler
import java.io.File

/**
 * Client side of the cloud chat: keeps the session (project, connected user, subscribed channels,
 * handlers), checks the calls, sends them to ChatManager.server and hands each result or error to
 * the callback. Server events on subscribed channels go to the added handlers.
 */
class CloudChatHelper {
    private val TAG = "CloudChatHelper"

    /**
     * Null until initialize succeeds, and call rejects every request while it is null.
     */
    private var projectId: String? = null
    private var region: String = "kr"
    /**
     * Used by Connect when its own language argument is null or empty.
     */
    private var language: String = "en"
    /**
     * Kept across connections so Connect can send it again. setPushToken sends it at once only
     * while a user is connected.
     */
    private var pushToken: String? = null
    private var user: User? = null
    /**
     * Channel ids whose server events reach the handlers. Changed by successful Subscribe,
     * Unsubscribe and deleteChannel calls, a ban of the connected user, and Disconnect.
     */
    private val subscribed = HashSet<String>()
    /**
     * Keyed by handler id, so adding with an existing id replaces that handler. Handlers are
     * notified in insertion order.
     */
    private val handlers = LinkedHashMap<String, CloudChatHandler>()

    private val server get() = ChatManager.server

    /**
     * Held in one field so the same lambda instance is passed to addListener and to
     * removeListener.
     */
    private val listener: (String, String, Any) -> Unit = { event, channelId, data -> dispatch(event, channelId, data) }

    /**
     * Returns the connected user's id or throws; call turns the exception into an error callback.
     */
    private fun me(): String = user?.id ?: throw IllegalStateException("CloudChat is not connected")

    // runs the request and passes its result, or the exception it threw, to the callback
    private fun <T> call(callback: (T?, Exception?) -> Unit, request: () -> T) {
        // Any exception from the request, including the not-initialized and not-connected checks,
        // is logged and passed to the callback instead of a result. The success callback runs
        // outside the try, so an exception it throws reaches the caller.
        val result = try {
            if (projectId == null) throw IllegalStateException("CloudChat is not initialized")
            request()
        } catch (e: Exception) {
            Log.e(TAG, e.message ?: e.toString())
            callback(null, e)
            return
        }
        callback(result, null)
    }

    fun initialize(activity: Activity, region: String, projectId: String, language: String, callback: (Boolean, Exception?) -> Unit) {
        // A blank project id fails without changing any stored state.
        if (projectId.isBlank()) {
            callback(false, IllegalArgumentException("projectId is required"))
            return
        }
        this.projectId = projectId
        this.region = region
        this.language = language
        // The project id and region are also handed to com.syrirel.sdk.ChatManager, a different
        // type from this package's ChatManager.
        com.syrirel.sdk.ChatManager.setProjectId(projectId)
        com.syrirel.sdk.ChatManager.region = region
        callback(true, null)
    }

    fun setPushToken(token: String) {
        pushToken = token
        user?.id?.let { server.setPushState(it, PushState(token = token)) }
    }

    fun Connect(userId: String, name: String?, profile: String?, language: String?, customField: String?, token: String?, callback: (User?, Exception?) -> Unit) {
        call(callback) {
            // Connecting as a different user first disconnects the current one, which clears
            // subscriptions and notifies handlers. Reconnecting as the same user keeps them.
            if (user != null && user?.id != userId) Disconnect()
            val connected = server.connect(projectId!!, User(userId, name, profile, language?.takeIf { it.isNotEmpty() } ?: this.language, customField), token)
            // The listener is added only when no user was connected, so reconnecting as the same
            // user does not register it twice.
            if (user == null) server.addListener(listener)
            user = connected
            com.syrirel.sdk.ChatManager.setMemberId(userId)
            // A null token is stored as an empty string.
            com.syrirel.sdk.ChatManager.token = token ?: ""
            pushToken?.let { server.setPushState(userId, PushState(token = it)) }
            // Handlers are copied to a list first, so a handler can add or remove handlers during
            // the callback.
            handlers.values.toList().forEach { it.onConnected() }
            connected
        }
    }

    fun Disconnect() {
        // Does nothing when no user is connected, so handlers get onDisconnected once per
        // connection.
        val id = user?.id ?: return
        server.removeListener(listener)
        server.disconnect(id)
        user = null
        subscribed.clear()
        handlers.values.toList().forEach { it.onDisconnected("client disconnect") }
    }

    fun addHandler(handlerId: String, handler: CloudChatHandler) {
        handlers[handlerId] = handler
    }

    fun removeHandler(handlerId: String) {
        handlers.remove(handlerId)
    }

    private fun dispatch(event: String, channelId: String, data: Any) {
        // Events for channels not subscribed here are dropped, and unknown event names reach no
        // handler method.
        if (!subscribed.contains(channelId)) return
        handlers.values.toList().forEach { handler ->
            when (event) {
                "message" -> handler.onMessageReceived(data as Message)
                "message_deleted" -> handler.onMessageDeleted(data as Message)
                "member_joined" -> handler.onMemberJoined(data as Member)
                "member_left" -> handler.onMemberLefted(data as Member)
                "user_banned" -> handler.onUserBanned(data as User)
                "typing_start" -> handler.onStartTyping(data as String)
                "typing_stop" -> handler.onStopTyping(data as String)
            }
        }
        // This runs after the handlers have seen the ban. A ban of the connected user then stops
        // further events from that channel.
        if (event == "user_banned" && (data as User).id == user?.id) subscribed.remove(channelId)
    }

    fun createChannel(channel: Channel, callback: (Channel?, Exception?) -> Unit) =
        call(callback) { server.createChannel(projectId!!, me(), channel) }

    /**
     * me() is called only to require a connection. A deleted channel also leaves the subscribed
     * set.
     */
    fun deleteChannel(channelId: String, callback: (Channel?, Exception?) -> Unit) =
        call(callback) { me(); server.deleteChannel(channelId).also { subscribed.remove(channelId) } }

    fun updateChannel(channelId: String, channel: Channel, callback: (Channel?, Exception?) -> Unit) =
        call(callback) { me(); server.updateChannel(channelId, channel) }

    fun getChannel(channelId: String, callback: (Channel?, Exception?) -> Unit) =
        call(callback) { me(); server.getChannel(channelId) }

    fun getChannels(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Channel>?, Exception?) -> Unit) =
        call(callback) { me(); server.getChannels(filter, sort, options) }

    /**
     * The channel is marked subscribed only after the server call returns, so a failed subscribe
     * leaves dispatch ignoring that channel.
     */
    fun Subscribe(channelId: String, option: Map<String, Any>?, callback: (Subscription?, Exception?) -> Unit) =
        call(callback) { server.subscribe(channelId, me(), option).also { subscribed.add(channelId) } }

    fun Unsubscribe(channelId: String, callback: (Subscription?, Exception?) -> Unit) =
        call(callback) { server.unsubscribe(channelId, me()).also { subscribed.remove(channelId) } }

    fun getSubscription(channelId: String, subscriptionId: String, callback: (Subscription?, Exception?) -> Unit) =
        call(callback) { me(); server.getSubscription(channelId, subscriptionId) }

    fun getSubscriptions(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Subscription>?, Exception?) -> Unit) =
        call(callback) { me(); server.getSubscriptions(filter, sort, options) }

    fun banUser(channelId: String, userId: String, options: Map<String, Any>?, callback: (User?, Exception?) -> Unit) =
        call(callback) { me(); server.banUser(channelId, userId, options) }

    fun unBanUser(channelId: String, userId: String, callback: (User?, Exception?) -> Unit) =
        call(callback) { me(); server.unbanUser(channelId, userId) }

    fun addUsers(channelId: String, userIds: List<String>, callback: (Channel?, Exception?) -> Unit) =
        call(callback) { me(); server.addUsers(channelId, userIds) }

    fun removeUsers(channelId: String, userIds: List<String>, callback: (Channel?, Exception?) -> Unit) =
        call(callback) { me(); server.removeUsers(channelId, userIds) }

    fun getUsers(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<User>?, Exception?) -> Unit) =
        call(callback) { me(); server.getUsers(filter, sort, options) }

    fun sendMessage(channelId: String, type: String, content: String, parentMessageId: String?, translate: Boolean?, callback: (Message?, Exception?) -> Unit) =
        call(callback) {
            // Empty content fails with an IllegalArgumentException before anything is sent.
            require(content.isNotEmpty()) { "content is required" }
            server.sendMessage(channelId, me(), type, content, parentMessageId, translate)
        }

    fun getMessage(channelId: String, messageId: String, callback: (Message?, Exception?) -> Unit) =
        call(callback) { me(); server.getMessage(channelId, messageId) }

    // listing a channel's messages marks them read for the connected user
    fun getMessages(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Message>?, Exception?) -> Unit) =
        call(callback) {
            val id = me()
            // Each distinct channel among the returned messages is marked read once; messages from
            // channels a, a and b mark a and b. Messages without a channel id are skipped.
            server.getMessages(filter, sort, options).also { list ->
                list.mapNotNull { it.channelId }.distinct().forEach { server.markRead(it, id) }
            }
        }

    fun deleteMessage(channelId: String, messageId: String, callback: (Message?, Exception?) -> Unit) =
        call(callback) { server.deleteMessage(channelId, messageId, me()) }

    fun unreadCount(channelId: String, callback: (Mark?, Exception?) -> Unit) =
        call(callback) { server.unreadCount(channelId, me()) }

    fun setPushState(state: PushState, callback: (PushState?, Exception?) -> Unit) =
        call(callback) { server.setPushState(me(), state) }

    fun getPushState(callback: (PushState?, Exception?) -> Unit) =
        call(callback) { server.getPushState(me()) }

    fun createPin(channelId: String, messageId: String, pinned: Boolean, pinnedAt: String?, expiredAt: String?, callback: (Pin?, Exception?) -> Unit) =
        call(callback) { server.createPin(channelId, messageId, me(), pinned, pinnedAt, expiredAt) }

    fun updatePin(channelId: String, pinId: String, pinned: Boolean, pinnedAt: String?, expiredAt: String?, callback: (Pin?, Exception?) -> Unit) =
        call(callback) { me(); server.updatePin(channelId, pinId, pinned, pinnedAt, expiredAt) }

    fun getPin(channelId: String, pinId: String, callback: (Pin?, Exception?) -> Unit) =
        call(callback) { me(); server.getPin(channelId, pinId) }

    fun getPins(channelId: String, filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Pin>?, Exception?) -> Unit) =
        call(callback) { me(); server.getPins(channelId, filter, sort, options) }

    // reads the content behind the uri and uploads it as a file message
    fun sendFile(activity: Activity, channelId: String, file: Uri, callback: (Upload?, Exception?) -> Unit) =
        call(callback) {
            val id = me()
            val resolver = activity.contentResolver
            // The name comes from the provider's display name, else the uri's last path segment,
            // else "file".
            val name = resolver.query(file, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: file.lastPathSegment ?: "file"
            // The whole content is read into memory, and a null stream fails the call.
            val data = resolver.openInputStream(file)?.use { it.readBytes() }
                ?: throw IllegalArgumentException("Cannot read file: $file")
            // An unknown MIME type is sent as application/octet-stream.
            server.upload(channelId, id, name, resolver.getType(file) ?: "application/octet-stream", data)
        }

    fun sendImage(channelId: String, file: String, callback: (Upload?, Exception?) -> Unit) =
        call(callback) {
            val id = me()
            val f = File(file)
            // A path that is not an existing regular file fails before reading. The upload type
            // passed is the fixed text "image".
            require(f.isFile) { "File not found: $file" }
            server.upload(channelId, id, f.name, "image", f.readBytes())
        }

    /**
     * The callback gets true once the typing state is sent, or null and the exception on failure.
     */
    fun startTyping(channelId: String, threadId: String?, callback: (Boolean?, Exception?) -> Unit) =
        call(callback) { server.typing(channelId, me(), threadId, true); true }

    fun stopTyping(channelId: String, threadId: String?, callback: (Boolean?, Exception?) -> Unit) =
        call(callback) { server.typing(channelId, me(), threadId, false); true }

    fun getFriendShips(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<FriendShip>?, Exception?) -> Unit) =
        call(callback) { server.getFriendShips(me(), filter, sort, options) }

    fun requestFriend(userId: String, callback: (FriendShip?, Exception?) -> Unit) =
        call(callback) { server.requestFriend(me(), userId) }

    fun acceptFriend(userId: String, callback: (FriendShip?, Exception?) -> Unit) =
        call(callback) { server.acceptFriend(me(), userId) }

    fun rejectFriend(userId: String, callback: (FriendShip?, Exception?) -> Unit) =
        call(callback) { server.rejectFriend(me(), userId) }

    fun removeFriend(userId: String, callback: (FriendShip?, Exception?) -> Unit) =
        call(callback) { server.removeFriend(me(), userId) }
}
