package com.syrirel.adpater.cloudchat

import com.syrirel.sdk.CloudChatHandler

// Chat event listener registered through NChat.addHandler; the events are those of CloudChatHandler
interface ChatHandler : CloudChatHandler
