package com.syrirel.sdk

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the project id and, once signed in, the session token to every GraphQL request. */
internal class AddHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .addHeader("x-project-id", CoreManager.projectId)
        val token = CoreManager.getToken()
        if (!token.isNullOrEmpty()) builder.addHeader("Authorization", "Bearer $token")
        return chain.proceed(builder.build())
    }
}
