// Stand-in for the LINE SDK's API client (the LINE SDK is not served): only logout.
package com.linecorp.linesdk.api

import android.content.Context
import com.linecorp.linesdk.auth.LineLoginApi

class LineApiClient internal constructor(private val channelId: String) {
    // drops the channel's access token kept by the login stand-in
    fun logout() {
        synchronized(LineLoginApi.loggedInChannels) { LineLoginApi.loggedInChannels.remove(channelId) }
    }
}

class LineApiClientBuilder(context: Context, private val channelId: String) {
    fun build(): LineApiClient = LineApiClient(channelId)
}
