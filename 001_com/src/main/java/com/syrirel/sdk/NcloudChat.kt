/*
 * Exposes the chat SDK as one object that implements ChatInterface and passes every call straight
 * to Chat. Each method forwards its arguments in the same order and returns Chat's result
 * unchanged, with no validation, defaulting or caching added here. Asynchronous operations pass
 * their callback through untouched, so Chat alone decides the callback's value and error pair, its
 * timing and its thread. The only field refers to Chat, so all connection, region, URL, debug and
 * handler state lives there and is shared by every caller of this object.
 */
package com.syrirel.sdk

import android.app.Activity
import com.syrirel.adpater.cloudchat.model.Channel
import com.syrirel.adpater.cloudchat.model.FriendShip
import com.syrirel.adpater.cloudchat.model.Mark
import com.syrirel.adpater.cloudchat.model.Message
import com.syrirel.adpater.cloudchat.model.Pin
import com.syrirel.adpater.cloudchat.model.Subscription
import com.syrirel.adpater.cloudchat.model.User

/**
 * As a Kotlin object, this facade has exactly one instance per process, created on first access.
 */
object NcloudChat : ChatInterface {
    /**
     * Holds the Chat object itself, not a new instance, so settings written here through setRegion
     * or setDebug are the same ones that any direct user of Chat sees.
     */
    private val chat = Chat

    /**
     * Omitted nullable fields such as name, language and token reach Chat as null. Nothing here
     * substitutes empty strings, so Chat decides how a missing value is treated.
     */
    override fun Connect(
        userId: String,
        name: String?,
        profile: String?,
        language: String?,
        customField: String?,
        token: String?,
        callback: (user: User?, error: ChatException?) -> Unit
    ) {
        chat.Connect(userId, name, profile, language, customField, token, callback)
    }

    override fun Disconnect() {
        chat.Disconnect()
    }

    /**
     * A null options map reaches Chat as null, not as an empty map.
     */
    override fun Subscribe(channelId: String, options: Map<String, Any>?, callback: (result: Boolean?, error: ChatException?) -> Unit) {
        chat.Subscribe(channelId, options, callback)
    }

    override fun Unsubscribe(channelId: String, callback: (result: Boolean?, error: ChatException?) -> Unit) {
        chat.Unsubscribe(channelId, callback)
    }

    override fun acceptFriend(
        userId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.acceptFriend(userId, callback)
    }

    /**
     * Registers the handler in Chat under handlerId, and removeHandler with the same id is its
     * counterpart. What happens when an id is registered twice is up to Chat.
     */
    override fun addHandler(handlerId: String, handler: CloudChatHandler) {
        chat.addHandler(handlerId, handler)
    }

    /**
     * An empty userIds list is passed on as is, because this method never skips the call for empty
     * input.
     */
    override fun addUsers(
        channelId: String,
        userIds: List<String>,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.addUsers(channelId, userIds, callback)
    }

    override fun banUser(
        channelId: String,
        userId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.banUser(channelId, userId, callback)
    }

    override fun createChannel(
        name: String,
        type: String,
        memberIds: List<String>?,
        customField: String?,
        uniqueId: String?,
        callback: (channel: Channel?, error: ChatException?) -> Unit
    ) {
        chat.createChannel(name, type, memberIds, customField, uniqueId, callback)
    }

    /**
     * pinnedAt and expiredAt are plain strings forwarded without parsing, so their format must
     * match what Chat expects.
     */
    override fun createPin(
        channelId: String,
        messageId: String,
        pinned: Boolean,
        pinnedAt: String,
        expiredAt: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.createPin(channelId, messageId, pinned, pinnedAt, expiredAt, callback)
    }

    override fun deleteChannel(
        channelId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.deleteChannel(channelId, callback)
    }

    override fun deleteMessage(
        channelId: String,
        messageId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.deleteMessage(channelId, messageId, callback)
    }

    override fun getChannel(
        channelId: String,
        callback: (channel: Channel?, error: ChatException?) -> Unit
    ) {
        chat.getChannel(channelId, callback)
    }

    /**
     * filter, sort and options are non-null here, so a caller with no criteria must pass empty
     * maps. This object forwards the same map references without copying them.
     */
    override fun getChannels(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: (List<Channel>?, error: ChatException?) -> Unit
    ) {
        chat.getChannels(filter, sort, options, callback)
    }

    /**
     * Reads the flag from Chat on each call. No value is cached here, so the result matches Chat's
     * current setting, whoever changed it.
     */
    override fun getDebug(): Boolean {
        return chat.getDebug()
    }

    override fun getFriendShips(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: (List<FriendShip>?, error: ChatException?) -> Unit
    ) {
        chat.getFriendShips(filter, sort, options, callback)
    }

    override fun getMemberId(): String? {
        return chat.getMemberId()
    }

    override fun getMessage(
        channelId: String,
        messageId: String,
        callback: (message: Message?, error: ChatException?) -> Unit
    ) {
        chat.getMessage(channelId, messageId, callback)
    }

    override fun getMessages(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: (List<Message>?, error: ChatException?) -> Unit
    ) {
        chat.getMessages(filter, sort, options, callback)
    }

    override fun getPin(
        channelId: String,
        messageId: String,
        callback: (pin: Pin?, error: ChatException?) -> Unit
    ) {
        chat.getPin(channelId, messageId, callback)
    }

    override fun getPins(
        channelId: String,
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: (List<Pin>?, error: ChatException?) -> Unit
    ) {
        chat.getPins(channelId, filter, sort, options, callback)
    }

    /**
     * Like getServerUrl and getSocketUrl, this returns a non-null String taken directly from Chat.
     * It reflects the last value Chat holds, not a copy kept by this object.
     */
    override fun getRegion(): String {
        return chat.getRegion()
    }

    override fun getServerUrl(): String {
        return chat.getServerUrl()
    }

    override fun getSocketUrl(): String {
        return chat.getSocketUrl()
    }

    override fun getSubscriptions(
        filter: Map<String, Any>,
        sort: Map<String, Any>,
        options: Map<String, Any>,
        callback: (List<Subscription>?, error: ChatException?) -> Unit
    ) {
        chat.getSubscriptions(filter, sort, options, callback)
    }

    /**
     * Hands the Activity, region and projectId to Chat together with the callback. Whether the
     * callback runs before or after this method returns is up to Chat.
     */
    override fun initialize(
        activity: Activity,
        region: String,
        projectId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.initialize(activity, region, projectId, callback)
    }

    /**
     * Answers synchronously: the Boolean comes straight back from Chat instead of through a
     * callback.
     */
    override fun isNetworkConnected(activity: Activity): Boolean {
        return chat.isNetworkConnected(activity)
    }

    override fun rejectFriend(
        userId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.rejectFriend(userId, callback)
    }

    override fun removeFriend(
        userId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.removeFriend(userId, callback)
    }

    override fun removeHandler(handlerId: String) {
        chat.removeHandler(handlerId)
    }

    override fun removeUsers(
        channelId: String,
        userIds: List<String>,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.removeUsers(channelId, userIds, callback)
    }

    override fun requestFriend(
        userId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.requestFriend(userId, callback)
    }

    override fun sendImage(
        channelId: String,
        file: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.sendImage(channelId, file, callback)
    }

    /**
     * translate is a nullable Boolean and stays null when omitted instead of becoming false. A
     * null parentMessageId passes through in the same way.
     */
    override fun sendMessage(
        channelId: String,
        type: String,
        content: String,
        translate: Boolean?,
        parentMessageId: String?,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.sendMessage(channelId, type, content, translate, parentMessageId, callback)
    }

    override fun setDebug(enable: Boolean) {
        chat.setDebug(enable)
    }

    override fun setRegion(region: String) {
        chat.setRegion(region)
    }

    override fun setServerUrl(url: String) {
        chat.setServerUrl(url)
    }

    override fun setSocketUrl(url: String) {
        chat.setSocketUrl(url)
    }

    /**
     * threadId may be null and is forwarded unchanged, exactly as stopTyping forwards its own
     * threadId.
     */
    override fun startTyping(
        channelId: String,
        threadId: String?,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.startTyping(channelId, threadId, callback)
    }

    override fun stopTyping(
        channelId: String,
        threadId: String?,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.stopTyping(channelId, threadId, callback)
    }

    override fun unBanUser(
        channelId: String,
        userId: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.unBanUser(channelId, userId, callback)
    }

    /**
     * Unlike most calls here, the result arrives as a Mark rather than as a Boolean or a list.
     */
    override fun unreadCount(
        channelId: String,
        callback: (mark: Mark?, error: ChatException?) -> Unit
    ) {
        chat.unreadCount(channelId, callback)
    }

    /**
     * Takes both a channelId and a whole Channel. This object does not check that the two refer to
     * the same channel.
     */
    override fun updateChannel(
        channelId: String,
        channel: Channel,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.updateChannel(channelId, channel, callback)
    }

    /**
     * Mirrors createPin but takes a pinId where createPin takes a messageId. The pinned flag and
     * both time strings are forwarded in the same order.
     */
    override fun updatePin(
        channelId: String,
        pinId: String,
        pinned: Boolean,
        pinnedAt: String,
        expiredAt: String,
        callback: (result: Boolean?, error: ChatException?) -> Unit
    ) {
        chat.updatePin(channelId, pinId, pinned, pinnedAt, expiredAt, callback)
    }
}
