// Stands in for the cloud chat server (not reachable here): keeps all chat state in memory.
package com.syrirel.stubs.chat

import com.google.gson.Gson
import com.google.gson.JsonElement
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Channels, users, subscriptions, messages, pins, bans, read marks, push states, uploads and
 * friendships of one project, kept in memory. Failures are thrown as IllegalArgumentException
 * (not found / invalid) or IllegalStateException (refused). Events go to the added listeners as
 * (event, channelId, data).
 */
open class CloudChatServer {
    private val gson = Gson()
    private var seq = 0L

    private val users = LinkedHashMap<String, User>()
    private val online = HashSet<String>()
    private val channels = LinkedHashMap<String, Channel>()
    private val subscriptions = LinkedHashMap<String, Subscription>()
    private val messages = LinkedHashMap<String, Message>()
    private val messageSeq = HashMap<String, Long>()
    private val readSeq = HashMap<String, Long>()
    private val pins = LinkedHashMap<String, Pin>()
    private val bans = HashMap<String, MutableSet<String>>()
    private val pushStates = HashMap<String, PushState>()
    private val uploads = LinkedHashMap<String, Upload>()
    private val uploadData = HashMap<String, ByteArray>()
    private val friendShips = LinkedHashMap<String, FriendShip>()
    private val listeners = ArrayList<(event: String, channelId: String, data: Any) -> Unit>()

    @Synchronized fun addListener(listener: (event: String, channelId: String, data: Any) -> Unit) { listeners.add(listener) }
    @Synchronized fun removeListener(listener: (event: String, channelId: String, data: Any) -> Unit) { listeners.remove(listener) }

    private fun emit(event: String, channelId: String, data: Any) {
        listeners.toList().forEach { it(event, channelId, data) }
    }

    private fun now(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    private fun newId(): String = UUID.randomUUID().toString().replace("-", "").substring(0, 24)

    // users / connection

    @Synchronized fun connect(projectId: String, user: User, token: String?): User {
        val id = user.id
        require(!id.isNullOrBlank()) { "userId is required" }
        val stored = users[id]?.apply {
            if (!user.name.isNullOrEmpty()) name = user.name
            if (!user.profile.isNullOrEmpty()) profile = user.profile
            if (!user.language.isNullOrEmpty()) language = user.language
            if (!user.customField.isNullOrEmpty()) customField = user.customField
        } ?: user.copy(createdAt = now()).also { users[id] = it }
        online.add(id)
        return stored.copy()
    }

    @Synchronized fun disconnect(userId: String) { online.remove(userId) }

    @Synchronized fun getUser(userId: String): User =
        users[userId]?.copy() ?: throw IllegalArgumentException("User not found: $userId")

    @Synchronized fun getUsers(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<User> =
        query(users.values.map { it.copy() }, filter, sort, options)

    // channels

    private fun channel(channelId: String): Channel =
        channels[channelId] ?: throw IllegalArgumentException("Channel not found: $channelId")

    @Synchronized fun createChannel(projectId: String, ownerId: String, channel: Channel): Channel {
        require(!channel.name.isNullOrBlank()) { "Channel name is required" }
        if (!channel.uniqueId.isNullOrEmpty())
            channels.values.firstOrNull { it.uniqueId == channel.uniqueId }?.let { return it.copy() }
        val id = channel.id?.takeIf { it.isNotBlank() } ?: newId()
        require(!channels.containsKey(id)) { "Channel already exists: $id" }
        val time = now()
        val created = channel.copy(id = id, projectId = projectId, userId = ownerId,
            type = channel.type ?: "PUBLIC", members = ((channel.members ?: emptyList()) + ownerId).distinct(),
            createdAt = time, updatedAt = time)
        channels[id] = created
        return created.copy()
    }

    @Synchronized fun getChannel(channelId: String): Channel = channel(channelId).copy()

    @Synchronized fun getChannels(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<Channel> =
        query(channels.values.map { it.copy() }, filter, sort, options)

    @Synchronized fun updateChannel(channelId: String, change: Channel): Channel {
        val c = channel(channelId)
        change.name?.takeIf { it.isNotBlank() }?.let { c.name = it }
        change.type?.takeIf { it.isNotBlank() }?.let { c.type = it }
        change.customField?.let { c.customField = it }
        change.uniqueId?.takeIf { it.isNotBlank() }?.let { c.uniqueId = it }
        c.updatedAt = now()
        return c.copy()
    }

    @Synchronized fun deleteChannel(channelId: String): Channel {
        val c = channel(channelId)
        channels.remove(channelId)
        subscriptions.values.removeAll { it.channelId == channelId }
        messages.values.filter { it.channelId == channelId }.forEach { messageSeq.remove(it.id) }
        messages.values.removeAll { it.channelId == channelId }
        pins.values.removeAll { it.channelId == channelId }
        bans.remove(channelId)
        readSeq.keys.removeAll { it.startsWith("$channelId/") }
        return c.copy()
    }

    @Synchronized fun addUsers(channelId: String, userIds: List<String>): Channel {
        val c = channel(channelId)
        c.members = (c.members ?: emptyList()) + userIds.filter { c.members?.contains(it) != true }.distinct()
        userIds.forEach { emit("member_joined", channelId, Member(channelId, it, users[it]?.name)) }
        return c.copy()
    }

    @Synchronized fun removeUsers(channelId: String, userIds: List<String>): Channel {
        val c = channel(channelId)
        c.members = (c.members ?: emptyList()).filter { !userIds.contains(it) }
        userIds.forEach { emit("member_left", channelId, Member(channelId, it, users[it]?.name)) }
        return c.copy()
    }

    // bans

    fun isBanned(channelId: String, userId: String): Boolean = bans[channelId]?.contains(userId) == true

    @Synchronized fun banUser(channelId: String, userId: String, options: Map<String, Any>?): User {
        channel(channelId)
        val user = getUser(userId)
        bans.getOrPut(channelId) { HashSet() }.add(userId)
        subscriptions.values.removeAll { it.channelId == channelId && it.userId == userId }
        emit("user_banned", channelId, user)
        return user
    }

    @Synchronized fun unbanUser(channelId: String, userId: String): User {
        channel(channelId)
        val user = getUser(userId)
        if (bans[channelId]?.remove(userId) != true) throw IllegalArgumentException("User is not banned: $userId")
        return user
    }

    // subscriptions

    @Synchronized fun subscribe(channelId: String, userId: String, options: Map<String, Any>?): Subscription {
        val c = channel(channelId)
        if (isBanned(channelId, userId)) throw IllegalStateException("User is banned from channel: $channelId")
        if (c.type.equals("PRIVATE", true) && c.members?.contains(userId) != true)
            throw IllegalStateException("User is not a member of private channel: $channelId")
        subscriptions.values.firstOrNull { it.channelId == channelId && it.userId == userId }?.let { return it.copy() }
        val s = Subscription(newId(), channelId, userId, options, now())
        subscriptions[s.id!!] = s
        emit("member_joined", channelId, Member(channelId, userId, users[userId]?.name))
        return s.copy()
    }

    @Synchronized fun unsubscribe(channelId: String, userId: String): Subscription {
        channel(channelId)
        val s = subscriptions.values.firstOrNull { it.channelId == channelId && it.userId == userId }
            ?: throw IllegalArgumentException("Subscription not found: $channelId")
        subscriptions.remove(s.id)
        emit("member_left", channelId, Member(channelId, userId, users[userId]?.name))
        return s.copy()
    }

    @Synchronized fun getSubscription(channelId: String, subscriptionId: String): Subscription =
        subscriptions.values.firstOrNull { it.channelId == channelId && (it.id == subscriptionId || it.userId == subscriptionId) }?.copy()
            ?: throw IllegalArgumentException("Subscription not found: $subscriptionId")

    @Synchronized fun getSubscriptions(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<Subscription> =
        query(subscriptions.values.map { it.copy() }, filter, sort, options)

    // messages

    @Synchronized fun sendMessage(channelId: String, senderId: String, type: String, content: String,
                                  parentMessageId: String?, translate: Boolean?): Message {
        channel(channelId)
        if (isBanned(channelId, senderId)) throw IllegalStateException("User is banned from channel: $channelId")
        if (!parentMessageId.isNullOrEmpty() && messages[parentMessageId]?.channelId != channelId)
            throw IllegalArgumentException("Parent message not found: $parentMessageId")
        val m = Message(newId(), channelId, senderId, type, content, parentMessageId?.takeIf { it.isNotEmpty() }, translate, now())
        messages[m.id!!] = m
        messageSeq[m.id!!] = ++seq
        readSeq["$channelId/$senderId"] = seq
        emit("message", channelId, m.copy())
        return m.copy()
    }

    @Synchronized fun getMessage(channelId: String, messageId: String): Message =
        messages[messageId]?.takeIf { it.channelId == channelId }?.copy()
            ?: throw IllegalArgumentException("Message not found: $messageId")

    @Synchronized fun getMessages(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<Message> =
        query(messages.values.map { it.copy() }, filter, sort, options)

    @Synchronized fun deleteMessage(channelId: String, messageId: String, userId: String): Message {
        val m = getMessage(channelId, messageId)
        val c = channel(channelId)
        if (m.senderId != userId && c.userId != userId) throw IllegalStateException("Only the sender or channel owner may delete: $messageId")
        messages.remove(messageId)
        messageSeq.remove(messageId)
        pins.values.removeAll { it.messageId == messageId }
        emit("message_deleted", channelId, m)
        return m
    }

    @Synchronized fun upload(channelId: String, userId: String, name: String, type: String, data: ByteArray): Upload {
        channel(channelId)
        val message = sendMessage(channelId, userId, "file", name, null, false)
        val u = Upload(newId(), channelId, message.id, name, type, data.size.toLong())
        uploads[u.id!!] = u
        uploadData[u.id!!] = data
        return u.copy()
    }

    @Synchronized fun getUploadData(uploadId: String): ByteArray? = uploadData[uploadId]?.copyOf()

    // read marks

    @Synchronized fun markRead(channelId: String, userId: String) {
        channel(channelId)
        readSeq["$channelId/$userId"] = seq
    }

    @Synchronized fun unreadCount(channelId: String, userId: String): Mark {
        channel(channelId)
        val read = readSeq["$channelId/$userId"] ?: 0L
        val unread = messages.values.count { it.channelId == channelId && it.senderId != userId && (messageSeq[it.id] ?: 0L) > read }
        return Mark(channelId, userId, unread)
    }

    // pins

    private fun pin(channelId: String, pinId: String): Pin =
        pins[pinId]?.takeIf { it.channelId == channelId } ?: throw IllegalArgumentException("Pin not found: $pinId")

    @Synchronized fun createPin(channelId: String, messageId: String, userId: String, pinned: Boolean, pinnedAt: String?, expiredAt: String?): Pin {
        getMessage(channelId, messageId)
        val p = Pin(newId(), channelId, messageId, userId, pinned, pinnedAt?.takeIf { it.isNotEmpty() } ?: now(), expiredAt?.takeIf { it.isNotEmpty() })
        pins[p.id!!] = p
        return p.copy()
    }

    @Synchronized fun updatePin(channelId: String, pinId: String, pinned: Boolean, pinnedAt: String?, expiredAt: String?): Pin {
        val p = pin(channelId, pinId)
        p.pinned = pinned
        pinnedAt?.takeIf { it.isNotEmpty() }?.let { p.pinnedAt = it }
        expiredAt?.takeIf { it.isNotEmpty() }?.let { p.expiredAt = it }
        return p.copy()
    }

    @Synchronized fun getPin(channelId: String, pinId: String): Pin = pin(channelId, pinId).copy()

    @Synchronized fun getPins(channelId: String, filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<Pin> {
        channel(channelId)
        return query(pins.values.filter { it.channelId == channelId }.map { it.copy() }, filter, sort, options)
    }

    // push state

    @Synchronized fun getPushState(userId: String): PushState =
        (pushStates[userId] ?: PushState(true, false, false, null)).copy()

    @Synchronized fun setPushState(userId: String, state: PushState): PushState {
        val current = pushStates.getOrPut(userId) { PushState(true, false, false, null) }
        state.enable?.let { current.enable = it }
        state.night?.let { current.night = it }
        state.ad?.let { current.ad = it }
        state.token?.let { current.token = it }
        return current.copy()
    }

    // typing

    @Synchronized fun typing(channelId: String, userId: String, threadId: String?, start: Boolean) {
        channel(channelId)
        emit(if (start) "typing_start" else "typing_stop", channelId,
            gson.toJson(mapOf("channelId" to channelId, "userId" to userId, "threadId" to (threadId ?: ""))))
    }

    // friendships

    private fun friendShip(a: String, b: String): FriendShip? =
        friendShips.values.firstOrNull { (it.userId == a && it.friendId == b) || (it.userId == b && it.friendId == a) }

    @Synchronized fun requestFriend(userId: String, friendId: String): FriendShip {
        getUser(friendId)
        require(userId != friendId) { "Cannot befriend oneself" }
        friendShip(userId, friendId)?.takeIf { it.status != "rejected" }?.let { throw IllegalStateException("Friendship already exists: ${it.status}") }
        friendShip(userId, friendId)?.let { friendShips.remove(it.id) }
        val time = now()
        val f = FriendShip(newId(), userId, friendId, "requested", time, time)
        friendShips[f.id!!] = f
        return f.copy()
    }

    private fun answerFriend(userId: String, requesterId: String, status: String): FriendShip {
        val f = friendShips.values.firstOrNull { it.userId == requesterId && it.friendId == userId && it.status == "requested" }
            ?: throw IllegalArgumentException("Friend request not found: $requesterId")
        f.status = status
        f.updatedAt = now()
        return f.copy()
    }

    @Synchronized fun acceptFriend(userId: String, requesterId: String): FriendShip = answerFriend(userId, requesterId, "accepted")
    @Synchronized fun rejectFriend(userId: String, requesterId: String): FriendShip = answerFriend(userId, requesterId, "rejected")

    @Synchronized fun removeFriend(userId: String, friendId: String): FriendShip {
        val f = friendShip(userId, friendId)?.takeIf { it.status == "accepted" }
            ?: throw IllegalArgumentException("Friend not found: $friendId")
        friendShips.remove(f.id)
        return f.copy(status = "removed", updatedAt = now())
    }

    @Synchronized fun getFriendShips(userId: String, filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<FriendShip> =
        query(friendShips.values.filter { it.userId == userId || it.friendId == userId }.map { it.copy() }, filter, sort, options)

    // filter {field: value|[values]}, sort {field: 1|-1|"asc"|"desc"}, options {offset, per_page|limit};
    // field names match with or without underscores ("channel_id" = channelId)
    private fun <T : Any> query(items: List<T>, filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>): List<T> {
        fun key(k: String) = k.replace("_", "").lowercase(Locale.US)
        fun field(item: T, name: String): JsonElement? =
            gson.toJsonTree(item).asJsonObject.entrySet().firstOrNull { key(it.key) == key(name) }?.value
        fun text(e: JsonElement?): String? = if (e == null || e.isJsonNull) null else if (e.isJsonPrimitive) e.asString else e.toString()
        fun matches(e: JsonElement?, want: Any): Boolean {
            val wanted = (want as? Collection<*>)?.map { it.toString() } ?: listOf(want.toString())
            if (e != null && e.isJsonArray) return e.asJsonArray.any { wanted.contains(text(it)) }
            return wanted.contains(text(e))
        }
        var result = items.filter { item -> filter.all { (k, v) -> matches(field(item, k), v) } }
        sort.entries.reversed().forEach { (k, v) ->
            val desc = (v as? Number)?.toInt()?.let { it < 0 } ?: v.toString().lowercase(Locale.US).let { it == "desc" || it == "-1" }
            val comparator = Comparator<T> { a, b ->
                val x = text(field(a, k)); val y = text(field(b, k))
                val nx = x?.toDoubleOrNull(); val ny = y?.toDoubleOrNull()
                if (nx != null && ny != null) nx.compareTo(ny) else compareValues(x, y)
            }
            result = result.sortedWith(if (desc) comparator.reversed() else comparator)
        }
        val offset = (options["offset"] ?: options["skip"])?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        val limit = (options["per_page"] ?: options["limit"])?.toString()?.toDoubleOrNull()?.toInt() ?: Int.MAX_VALUE
        return result.drop(offset).take(limit)
    }
}
