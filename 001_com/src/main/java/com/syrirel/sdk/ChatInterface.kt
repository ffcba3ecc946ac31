/*
 * Declares the public contract of a chat client: setup and configuration, connecting, and
 * operations on channels, messages, friendships and pins. Most operations report their outcome
 * through a callback that pairs a nullable result with a nullable ChatException. Listeners added
 * with addHandler receive pushed events through CloudChatHandler.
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

interface ChatInterface {
    /**
     * Takes the host Activity, a region and a project id, and its callback pairs a Boolean result
     * with a ChatException.
     */
    fun initialize(activity: Activity, region:String, projectId:String,callback: (Boolean?, ChatException?) -> Unit)
    fun setServerUrl(url:String)
    fun getServerUrl(): String
    fun setSocketUrl(url:String)
    fun getSocketUrl(): String
    fun setDebug(enable:Boolean)
    fun getDebug(): Boolean
    fun setRegion(region:String)
    fun getRegion(): String
    /**
     * Handlers are keyed by handlerId, and removeHandler takes that same id to unregister one.
     */
    fun addHandler(handlerId: String, handler: CloudChatHandler)
    fun removeHandler(handlerId:String)
    fun getMemberId(): String?
    fun isNetworkConnected(activity: Activity): Boolean
    /**
     * Only userId is required, because name, profile, language, customField and token all default
     * to empty strings; the callback receives a User or an exception.
     */
    fun Connect(userId: String, name: String? = "", profile:String? = "", language: String?="",customField:String?="",token:String? = "",callback: (User?, ChatException?) -> Unit)
    fun Disconnect()
    fun unreadCount(channelId: String,callback: (Mark?, ChatException?) -> Unit)
    /**
     * options is nullable and defaults to null, so a plain subscribe needs only the channel id and
     * callback.
     */
    fun Subscribe(channelId: String, options: Map<String,Any>? = null, callback: (Boolean?, ChatException?) -> Unit)
    fun Unsubscribe(channelId: String, callback: (Boolean?, ChatException?) -> Unit)
    /**
     * threadId defaults to an empty string, and stopTyping takes the same channel and thread
     * arguments.
     */
    fun startTyping(channelId: String,threadId:String? = "", callback: (Boolean?, ChatException?) -> Unit)
    fun stopTyping(channelId: String,threadId:String? = "", callback: (Boolean?, ChatException?) -> Unit)
    fun banUser(channelId: String, userId: String,callback: (Boolean?, ChatException?) -> Unit)
    fun unBanUser(channelId: String,userId: String,callback: (Boolean?, ChatException?)->Unit)
    /**
     * translate defaults to false and parentMessageId defaults to an empty string, so a basic send
     * needs only channel, type and content.
     */
    fun sendMessage(channelId: String, type: String, content: String,translate:Boolean? = false,parentMessageId:String? = "",callback: (Boolean?, ChatException?) -> Unit)
    /**
     * Only name and type are required, because memberIds, customField and uniqueId default to
     * null; the callback receives a Channel.
     */
    fun createChannel(name: String, type: String, memberIds: List<String>?=null,customField: String?=null,uniqueId:String?=null,callback: (Channel?, ChatException?) -> Unit)
    fun deleteChannel(channelId: String,callback: (Boolean?, ChatException?) -> Unit)
    fun updateChannel(channelId: String,channel: Channel,callback: (Boolean?, ChatException?) -> Unit)
    fun sendImage(channelId: String, file: String, callback: (Boolean?, ChatException?) -> Unit)
    fun addUsers(channelId: String, userIds: List<String>, callback: (Boolean?, ChatException?) -> Unit)
    fun removeUsers(channelId: String,userIds: List<String>,callback: (Boolean?, ChatException?) -> Unit)
    /**
     * List queries share one shape: filter, sort and options maps with no defaults, so callers
     * must pass empty maps when they want none. getSubscriptions, getMessages, getFriendShips and
     * getPins follow the same pattern.
     */
    fun getChannels(filter: Map<String, Any>, sort: Map<String,Any>, options: Map<String,Any>, callback: (List<Channel>?, ChatException?) -> Unit)
    fun getChannel(channelId: String,callback: (Channel?, ChatException?) -> Unit)
    fun getSubscriptions(filter: Map<String, Any>, sort: Map<String,Any>, options: Map<String,Any>, callback: (List<Subscription>?, ChatException?) -> Unit)
    fun getMessages(filter: Map<String, Any>, sort: Map<String,Any>, options: Map<String,Any>, callback: (List<Message>?, ChatException?) -> Unit)
    fun getMessage(channelId: String,messageId: String,callback: (Message?, ChatException?) -> Unit)
    fun deleteMessage(channelId: String,messageId: String,callback: (Boolean?, ChatException?) -> Unit)
    fun getFriendShips(filter: Map<String, Any>, sort: Map<String,Any>, options: Map<String,Any>, callback: (List<FriendShip>?, ChatException?) -> Unit)
    fun requestFriend(userId: String,callback: (Boolean?, ChatException?) -> Unit)
    fun acceptFriend(userId: String,callback: (Boolean?, ChatException?) -> Unit)
    fun rejectFriend(userId: String,callback: (Boolean?, ChatException?) -> Unit)
    fun removeFriend(userId: String,callback: (Boolean?, ChatException?) -> Unit)
    /**
     * pinnedAt and expiredAt are passed as plain strings rather than date types.
     */
    fun createPin(channelId: String,messageId: String,pinned: Boolean,pinnedAt: String,expiredAt: String,callback: (Boolean?, ChatException?) -> Unit)
    fun updatePin(channelId: String,pinId: String,pinned: Boolean,pinnedAt: String,expiredAt: String,callback: (Boolean?, ChatException?) -> Unit)
    /**
     * Finds a pin by channel and message id, while updatePin addresses a pin by its own pinId.
     */
    fun getPin(channelId: String,messageId: String,callback: (Pin?, ChatException?) -> Unit)
    fun getPins(channelId: String,filter: Map<String, Any>, sort: Map<String,Any>, options: Map<String,Any>, callback: (List<Pin>?, ChatException?) -> Unit)
}
