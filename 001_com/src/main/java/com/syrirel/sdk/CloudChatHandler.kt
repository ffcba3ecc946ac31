/*
 * Declares the callbacks a listener implements to receive pushed chat events: connection changes,
 * errors, typing signals, and changes to members, messages and users. Implementations are
 * registered under an id through ChatInterface.addHandler.
 */
package com.syrirel.sdk

import com.syrirel.adpater.cloudchat.model.Member
import com.syrirel.adpater.cloudchat.model.Message
import com.syrirel.adpater.cloudchat.model.User

interface CloudChatHandler {

    fun onMessageReceived(message: Message)

    fun onConnected()

    fun onDisconnected(reason: String)

    fun onErrorReceived(error: String)

    fun onStartTyping(option: String)

    fun onStopTyping(option: String)

    fun onMemberJoined(member: Member)

    fun onMemberLefted(member: Member)

    fun onMemberUpdated(member: Member)

    fun onMessageDeleted(message: Message)

    fun onMessageUpdated(message: Message)

    fun onUserBanned(user: User)

    fun onUserDeleted(user: User)

    fun onUserUpdated(user: User)

}
