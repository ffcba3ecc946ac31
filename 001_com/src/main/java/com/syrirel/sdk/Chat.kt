/*
 * Exposes chat features through a singleton that forwards calls to a CloudChatHelper, which init
 * builds only when that class is found at runtime. The first group of entry points
 * (checkInitialize, the five-argument initialize, connect) reports a missing helper class with a
 * toast and a log entry, wraps helper errors as CoreException 1004, and takes project, member,
 * language, region and token values from CoreManager and ChatManager. The later block turns the
 * helper's (result, Exception?) callbacks into (result, ChatException?) ones through chatError,
 * done and pass. The server URL, socket URL, debug and region settings are stored on ChatManager.
 * Any method that reads cloudChatHelper needs init to have assigned it.
 */
package com.syrirel.sdk

import android.app.Activity
import android.util.Log

import android.content.Context
import android.net.ConnectivityManager
import com.syrirel.adapter.cloudchat.CloudChatHelper
import com.syrirel.adpater.cloudchat.model.Channel
import com.syrirel.adpater.cloudchat.model.FriendShip
import com.syrirel.adpater.cloudchat.model.Mark
import com.syrirel.adpater.cloudchat.model.Message
import com.syrirel.adpater.cloudchat.model.Pin
import com.syrirel.adpater.cloudchat.model.Subscription
import com.syrirel.adpater.cloudchat.model.User
import com.syrirel.sdk.utils.Utils

object Chat {
    private var TAG = "NBaseSDK:Chat"

    /**
     * Only checkInitialize writes this flag; init runs its own class check and leaves the flag
     * alone.
     */
    private var isClassFound = false
    /**
     * A lateinit property that is assigned only in init, so reading it when the class was not
     * found throws UninitializedPropertyAccessException.
     */
    private lateinit var cloudChatHelper : CloudChatHelper

    init {
        if (Utils.hasClass("com.syrirel.adapter.cloudchat.CloudChatHelper")) cloudChatHelper = CloudChatHelper()
    }

    /**
     * Only NOTIFICATION triggers a request; every other Permission value is ignored without any
     * feedback.
     */
    fun requestPermission(activity: Activity, permission: Permission){
        when(permission){
            Permission.NOTIFICATION -> PermissionUtil.requestNotificationPermission(activity)
            else -> {}
        }
    }

    /**
     * Checks for the class again on every call and stores the answer in isClassFound. It returns
     * false after showing a toast and logging, and true otherwise, so it never returns null
     * despite the nullable return type.
     */
    fun checkInitialize(isLogined: Boolean = false): Boolean? {
        isClassFound = Utils.hasClass("com.syrirel.adapter.cloudchat.CloudChatHelper")

        if (!isClassFound){
            Core.showToast("The CloudChat library does not exist.")

            Log.e(TAG, "The CloudChat library does not exist.")

            return false
        }

        return true
    }

    fun initialize( activity: Activity, projectId: String, projectKey: String, language: String, region: String, callback: (Boolean, CoreException?) -> Unit ){
        // When the check fails, the callback receives false with NOT_INITIALIZE and the helper is
        // never touched; the return simply passes on the callback's Unit.
        if (checkInitialize() != true) return callback(false, CoreException("Initialization failed", ErrorCodes.NOT_INITIALIZE))

        // The helper takes region before projectId, which is a different order from this method's
        // own parameters.
        cloudChatHelper.initialize(activity, region, projectId, language){ isSuccess: Boolean, exception: Exception? ->
            if( exception != null ){
                // Any helper exception becomes code 1004 with the same message, and isSuccess is
                // passed on unchanged even when an error is present.
                callback( isSuccess, CoreException( exception.message, 1004) )
            } else {
                callback( isSuccess, null )
            }
        }
    }

    // connects the signed-in member to the project's chat; before a sign-in nobody is connected
    fun connect(){
        // A null or empty member id makes connect return silently, with no initialize call.
        val memberId = CoreManager.memberId?.takeIf { it.isNotEmpty() } ?: return
        // The project id comes from ChatManager and falls back to CoreManager.projectId when that
        // is null. The initialize error is dropped, so Connect runs only when ok is true, and
        // Connect errors are only logged, as an empty string when they have no message.
        initialize(Core.mainActivity, ChatManager.getProjectId() ?: CoreManager.projectId, CoreManager.projectKey, CoreManager.language, ChatManager.region) { ok, _ ->
            if (ok) cloudChatHelper.Connect(memberId, null, null, null, null, CoreManager.token) { _, e -> e?.let { Log.e(TAG, it.message ?: "") } }
        }
    }

    fun disconnect(){
        cloudChatHelper.Disconnect()
    }

    fun createChannel(){

    }

    fun subscribe(){

    }

    fun unsubscribe(){

    }

    fun sendMessage(){

    }

    // NcloudChat (ChatInterface) calls: results go through CloudChatHelper, errors as ChatException 1004
    private fun chatError(e: Exception?) = e?.let { ChatException(it.message, 1004) }
    /**
     * Discards the helper's result and reports success as e == null. For example, (true, null)
     * becomes callback(true, null), and (null, Exception("x")) becomes callback(false,
     * ChatException("x", 1004)).
     */
    private fun <T> done(callback: (Boolean?, ChatException?) -> Unit): (T?, Exception?) -> Unit = { _, e -> callback(e == null, chatError(e)) }
    /**
     * Passes the helper's result through unchanged and converts only the error.
     */
    private fun <T> pass(callback: (T?, ChatException?) -> Unit): (T?, Exception?) -> Unit = { r, e -> callback(r, chatError(e)) }

    /**
     * Unlike the five-argument overload, this one skips checkInitialize and always sends the
     * language "en".
     */
    fun initialize(activity: Activity, region: String, projectId: String, callback: (Boolean?, ChatException?) -> Unit) =
        cloudChatHelper.initialize(activity, region, projectId, "en") { ok, e -> callback(ok, chatError(e)) }
    /**
     * These accessors only read and write ChatManager fields; nothing here passes them on to the
     * helper.
     */
    fun setServerUrl(url: String) { ChatManager.serverUrl = url }
    fun getServerUrl(): String = ChatManager.serverUrl
    fun setSocketUrl(url: String) { ChatManager.socketUrl = url }
    fun getSocketUrl(): String = ChatManager.socketUrl
    fun setDebug(enable: Boolean) { ChatManager.debug = enable }
    fun getDebug(): Boolean = ChatManager.debug
    fun setRegion(region: String) { ChatManager.region = region }
    fun getRegion(): String = ChatManager.region
    /**
     * Handlers are registered and removed by the same handlerId key.
     */
    fun addHandler(handlerId: String, handler: CloudChatHandler) = cloudChatHelper.addHandler(handlerId, handler)
    fun removeHandler(handlerId: String) = cloudChatHelper.removeHandler(handlerId)
    fun getMemberId(): String? = ChatManager.getMemberId()
    /**
     * activeNetworkInfo is deprecated, hence the suppression; having no active network yields
     * false.
     */
    @Suppress("DEPRECATION")
    fun isNetworkConnected(activity: Activity): Boolean =
        (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
    fun Connect(userId: String, name: String?, profile: String?, language: String?, customField: String?, token: String?, callback: (User?, ChatException?) -> Unit) =
        cloudChatHelper.Connect(userId, name, profile, language, customField, token, pass(callback))
    fun Disconnect() = cloudChatHelper.Disconnect()
    fun unreadCount(channelId: String, callback: (Mark?, ChatException?) -> Unit) = cloudChatHelper.unreadCount(channelId, pass(callback))
    /**
     * options may be null and is passed through to the helper as is.
     */
    fun Subscribe(channelId: String, options: Map<String, Any>?, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.Subscribe(channelId, options, done(callback))
    fun Unsubscribe(channelId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.Unsubscribe(channelId, done(callback))
    fun startTyping(channelId: String, threadId: String?, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.startTyping(channelId, threadId, done(callback))
    fun stopTyping(channelId: String, threadId: String?, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.stopTyping(channelId, threadId, done(callback))
    /**
     * The helper's third argument is always null here.
     */
    fun banUser(channelId: String, userId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.banUser(channelId, userId, null, done(callback))
    fun unBanUser(channelId: String, userId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.unBanUser(channelId, userId, done(callback))
    /**
     * The helper takes parentMessageId before translate, which is the reverse of this method's
     * parameter order.
     */
    fun sendMessage(channelId: String, type: String, content: String, translate: Boolean?, parentMessageId: String?, callback: (Boolean?, ChatException?) -> Unit) =
        cloudChatHelper.sendMessage(channelId, type, content, parentMessageId, translate, done(callback))
    /**
     * memberIds goes into the Channel's members field; the other arguments fill the fields of the
     * same name.
     */
    fun createChannel(name: String, type: String, memberIds: List<String>?, customField: String?, uniqueId: String?, callback: (Channel?, ChatException?) -> Unit) =
        cloudChatHelper.createChannel(Channel(name = name, type = type, members = memberIds, customField = customField, uniqueId = uniqueId), pass(callback))
    fun deleteChannel(channelId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.deleteChannel(channelId, done(callback))
    fun updateChannel(channelId: String, channel: Channel, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.updateChannel(channelId, channel, done(callback))
    fun sendImage(channelId: String, file: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.sendImage(channelId, file, done(callback))
    fun addUsers(channelId: String, userIds: List<String>, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.addUsers(channelId, userIds, done(callback))
    fun removeUsers(channelId: String, userIds: List<String>, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.removeUsers(channelId, userIds, done(callback))
    /**
     * The filter, sort and options maps are passed through unchanged, and no keys are checked
     * here.
     */
    fun getChannels(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Channel>?, ChatException?) -> Unit) =
        cloudChatHelper.getChannels(filter, sort, options, pass(callback))
    fun getChannel(channelId: String, callback: (Channel?, ChatException?) -> Unit) = cloudChatHelper.getChannel(channelId, pass(callback))
    fun getSubscriptions(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Subscription>?, ChatException?) -> Unit) =
        cloudChatHelper.getSubscriptions(filter, sort, options, pass(callback))
    fun getMessages(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Message>?, ChatException?) -> Unit) =
        cloudChatHelper.getMessages(filter, sort, options, pass(callback))
    fun getMessage(channelId: String, messageId: String, callback: (Message?, ChatException?) -> Unit) = cloudChatHelper.getMessage(channelId, messageId, pass(callback))
    fun deleteMessage(channelId: String, messageId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.deleteMessage(channelId, messageId, done(callback))
    fun getFriendShips(filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<FriendShip>?, ChatException?) -> Unit) =
        cloudChatHelper.getFriendShips(filter, sort, options, pass(callback))
    fun requestFriend(userId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.requestFriend(userId, done(callback))
    fun acceptFriend(userId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.acceptFriend(userId, done(callback))
    fun rejectFriend(userId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.rejectFriend(userId, done(callback))
    fun removeFriend(userId: String, callback: (Boolean?, ChatException?) -> Unit) = cloudChatHelper.removeFriend(userId, done(callback))
    /**
     * pinnedAt and expiredAt strings are passed on without any format check.
     */
    fun createPin(channelId: String, messageId: String, pinned: Boolean, pinnedAt: String, expiredAt: String, callback: (Boolean?, ChatException?) -> Unit) =
        cloudChatHelper.createPin(channelId, messageId, pinned, pinnedAt, expiredAt, done(callback))
    fun updatePin(channelId: String, pinId: String, pinned: Boolean, pinnedAt: String, expiredAt: String, callback: (Boolean?, ChatException?) -> Unit) =
        cloudChatHelper.updatePin(channelId, pinId, pinned, pinnedAt, expiredAt, done(callback))
    fun getPin(channelId: String, pinId: String, callback: (Pin?, ChatException?) -> Unit) = cloudChatHelper.getPin(channelId, pinId, pass(callback))
    fun getPins(channelId: String, filter: Map<String, Any>, sort: Map<String, Any>, options: Map<String, Any>, callback: (List<Pin>?, ChatException?) -> Unit) =
        cloudChatHelper.getPins(channelId, filter, sort, options, pass(callback))
}
