/*
 * Fetches leaderboard entries from a plugin server over HTTP. fetchLeaderboardData builds the URL,
 * then blocks on fetchSync, which runs the request on the IO dispatcher with auth and project
 * headers taken from CoreManager. The JSON body is parsed with Gson. Every outcome goes to the
 * callback, together with a CoreException that carries either NETWORK_ERROR or SUCCESS.
 */
package com.syrirel.sdk

import com.google.gson.Gson
import com.syrirel.sdk.model.LeaderboardLog
import com.syrirel.sdk.model.LeaderboardResponse
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object Plugin {

    /**
     * Returns null when the call throws IOException; non-2xx responses are still returned for the
     * caller to inspect.
     */
    suspend fun fetchSync(url: String): Response? = withContext(Dispatchers.IO) {
        // The token and project id are read from CoreManager on each call, so they must be set
        // before any fetch.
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
        // The plugin server named in the project's initialization data, else the url set on Core.
        val pluginUrl = CoreManager.initializationData?.initializeV3?.project?.plugin?.url ?: Core.pluginUrl
        // addPathSegments splits on slashes. For example, id "weekly" with offset 0 and limit 20
        // yields .../leaderboard/weekly?search=...&query=...&offset=0&limit=20.
        val url = pluginUrl.toHttpUrl().newBuilder().addPathSegments("leaderboard/$leaderboardId")
            .addQueryParameter("search", search).addQueryParameter("query", query)
            .addQueryParameter("offset", offset.toString()).addQueryParameter("limit", limit.toString()).build()
        // runBlocking holds the calling thread until the request finishes, and the callback runs
        // on that same thread.
        runBlocking {
            val response = fetchSync(url.toString())
            // The body can be read only once, so it is captured here before the checks.
            val body = response?.body?.string()
            // With no response at all, the message shows the code as null.
            if (response == null || !response.isSuccessful || body == null) {
                callback(emptyList(), CoreException("leaderboard request failed: ${response?.code}", ErrorCodes.NETWORK_ERROR))
            } else {
                callback(Gson().fromJson(body, LeaderboardResponse::class.java).leaderboardlogs, CoreException("", ErrorCodes.SUCCESS))
            }
        }
    }
}
