package com.syrirel.sdk

import com.syrirel.sdk.model.LeaderboardLog
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object Plugin {

    suspend fun fetchSync(url: String): Response? = withContext(Dispatchers.IO) {
        val header = mapOf(
            "Authorization" to "Bearer ${CoreManager.token}",
            "Content-Type" to "application/json",
            "accept" to "application/json",
            "x-project-id" to CoreManager.projectId.toString()
        )
        val client = OkHttpClient()
        val requestBuilder = Request.Builder().url(url)
        header.forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        var response: Response? = null
        val request = requestBuilder.build()
        try {
            response = client.newCall(request).execute()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        response
    }

    fun fetchLeaderboardData(
        leaderboardId: String, search: String, query: String, offset: Int, limit: Int,
        callback: (List<LeaderboardLog>, CoreException) -> Unit
    ) {
    }
}
