package com.syrirel.adapter.cloudchat

import com.syrirel.stubs.chat.CloudChatServer

object ChatManager {
    var deviceId: String = ""
    var osId: String = ""
    var enablePush: Boolean = true

    // chat server the helpers talk to; the in-memory stand-in unless set otherwise
    var server: CloudChatServer = CloudChatServer()
}
