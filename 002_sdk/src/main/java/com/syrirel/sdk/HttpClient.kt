/*
 * Makes one asynchronous POST per sendRequest call; the listener is invoked on OkHttp's callback
 * thread, not on the caller's.
 */
package com.syrirel.sdk

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

// Posts params as a JSON body and hands the response text (or the I/O error) to the listener.
class HttpClient {
    interface ResponseListener {
        fun onSuccess(response: String)
        fun onFailure(error: IOException)
    }

    /**
     * Each HttpClient owns its own OkHttpClient and with it its own connection pool.
     */
    private val client = OkHttpClient()

    fun sendRequest(url: String, params: Map<String, Any?>, listener: ResponseListener) {
        // The params map becomes one JSON object, e.g. {"a":1} for mapOf("a" to 1).
        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(url).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // A non-2xx status is reported as a failure, e.g. "HTTP 404"; use closes the
                    // response either way.
                    if (!it.isSuccessful) listener.onFailure(IOException("HTTP ${it.code}"))
                    else listener.onSuccess(it.body?.string() ?: "")
                }
            }
        })
    }
}
