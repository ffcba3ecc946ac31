/*
 * Runs blocking HTTP GET requests on the IO dispatcher, sending JSON accept and content-type
 * headers plus the current CoreManager project id. Network failures come back as a null response
 * instead of an exception.
 */
package com.syrirel.sdk.utils

import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.model.LeaderboardLog

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object Logger {
	private const val TAG = "NBase"

	fun debug(message: String) {
		android.util.Log.d(TAG, message)
	}

	fun error(message: String) {
		android.util.Log.e(TAG, message)
	}

	/**
	 * Suspends the caller while the blocking call runs on Dispatchers.IO; the returned Response
	 * holds an open body that the caller must close.
	 */
	suspend fun fetchSync(url: String): Response? {
		return withContext(Dispatchers.IO) {
			val headers = mapOf(
				"Content-Type" to "application/json",
				"accept" to "application/json",
				"x-project-id" to CoreManager.projectId.toString()
			)

			// A fresh client is built for every call, so no connection pool or configuration is
			// shared between requests.
			val client = OkHttpClient()
			val requestBuilder = Request.Builder().url(url)

			// Add headers to the request
			for ((key, value) in headers) {
				requestBuilder.addHeader(key, value)
			}

			val request = requestBuilder.build()

			try {
				// HTTP error statuses such as 404 or 500 still return a Response; only transport
				// failures reach the IOException branch.
				client.newCall(request).execute()
			} catch (e: IOException) {
				e.printStackTrace()
				null
			}
		}
	}

	fun debug(code: String, message: String, callback: (List<LeaderboardLog>, CoreException) -> Unit) {
		CoroutineScope(Dispatchers.IO).launch {

		}
	}

	fun error(code: String, message: String, callback: (List<LeaderboardLog>, CoreException) -> Unit) {
		CoroutineScope(Dispatchers.IO).launch {

		}
	}

	fun warn(code: String, message: String, callback: (List<LeaderboardLog>, CoreException) -> Unit) {
		CoroutineScope(Dispatchers.IO).launch {

		}
	}

	fun info(code: String, message: String, callback: (List<LeaderboardLog>, CoreException) -> Unit) {
		CoroutineScope(Dispatchers.IO).launch {

		}
	}
}
