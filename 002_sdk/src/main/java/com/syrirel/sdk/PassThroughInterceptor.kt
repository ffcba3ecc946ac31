/*
 * Adds no headers or changes: it rebuilds each request with newBuilder and sends it on.
 */
package com.syrirel.sdk

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Passes every request on unchanged.
class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest: Request = chain.request().newBuilder()
            .build()
        return chain.proceed(newRequest)
    }
}
