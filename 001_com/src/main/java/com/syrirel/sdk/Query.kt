package com.syrirel.sdk

import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.syrirel.sdk.model.Init
import com.syrirel.sdk.model.Notice
import com.syrirel.sdk.model.PushState
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/**
 * Wraps one Apollo client for the SDK's GraphQL calls; most methods block the calling thread with
 * runBlocking and report through a callback, while getConfigs suspends and returns its result
 * instead.
 */
internal class Query {
    private val TAG = "GraphqlQuery:"

    /**
     * Every request sent by apolloClient passes through this OkHttp client, so the interceptor
     * added here applies to all queries below.
     */
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AddHeaderInterceptor())
        .build()

    internal val apolloClient: ApolloClient

    /**
     * The server URL is looked up once, when the instance is built, so a later change of
     * CoreManager.region does not reach this client.
     */
    init {
        val urlsByRegion = CoreManager.getUrlsByRegion(CoreManager.region)
        apolloClient = ApolloClient.Builder()
            .serverUrl(urlsByRegion?.serverUrl ?: "")
            .okHttpClient(okHttpClient)
            .build()
    }

    /**
     * projectId is checked before projectKey, so when both are empty only the projectId error
     * (code 6006) reaches the callback; the query runs only when both are non-empty.
     */
    fun Initialize(callback: (Init?, CoreException?) -> Unit) {
        if (CoreManager.projectId.isEmpty()) {
            callback(
                null,
                CoreException("projectId is required", 6006)
            )
        } else if (CoreManager.projectKey.isEmpty()) {
            callback(
                null,
                CoreException("projectKey is required", 6006)
            )
        } else {
            val urlsByRegion = CoreManager.getUrlsByRegion(CoreManager.region)
            Logger.debug("url = " + urlsByRegion?.serverUrl)
            // The caller's thread waits here until the closure has completed.
            runBlocking(block = QueryInitializeClosure(this, callback))
        }
    }

    fun getMember(callback: (Boolean, CoreException?) -> Unit) {
        runBlocking {
            try {
                val response = apolloClient.query(MemberQuery()).execute()
                Log.d(TAG, "Response " + response.data)
                // A response that carries data together with errors still counts as a failure; if
                // data is null and there are no errors, the message passed on is the text "null"
                // from toString.
                if (response.data == null || response.hasErrors()) {
                    val error = response.errors?.firstOrNull()?.message
                    callback(
                        false,
                        CoreException(error.toString(), ErrorCodes.NULL_DATA_ERROR)
                    )
                } else {
                    callback(true, null)
                }
            } catch (e: ApolloException) {
                Logger.error(e.message!!)
                callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
        }
    }

    fun getFriendship(
        filter: String,
        sort: String,
        option: String,
        callback: (String?, Exception?) -> Unit
    ) {
        runBlocking(block = QueryGetFriendshipClosure(this, filter, sort, option, callback))
    }


    fun getPushState(callback: (PushState?, Exception?) -> Unit) {
        runBlocking(block = QueryGetPushStateClosure(this, callback))
    }

    fun getLinkedLists(callback: (String?, Exception?) -> Unit) {
        runBlocking {
            try {
                // Both arguments are fixed at 0 and 10_000, so every call asks for the same
                // window.
                val response =
                    apolloClient.query(LinkingsQuery(Optional.present(0), Optional.present(10_000)))
                        .execute()
                Logger.debug("Response " + response.data)
                if (response.data == null || response.hasErrors()) {
                    val error = response.errors?.firstOrNull()?.message
                    callback(null, CoreException(error.toString(), ErrorCodes.NULL_DATA_ERROR))
                } else {
                    // Only the edges list is turned into JSON; if it is null, Gson yields the text
                    // "null" rather than a null string.
                    callback(Gson().toJson(response.data?.linkings?.edges), null)
                }
            } catch (e: ApolloException) {
                callback(null, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
                Logger.error(e.message!!)
            }
        }
    }

    /**
     * Returns null both for an error response and for an ApolloException, so callers cannot tell a
     * failure from absent configs; the cause is only logged.
     */
    suspend fun getConfigs(): ConfigsQuery.Configs? {
        try {
            val projectId = CoreManager.projectId ?: ""
            val call = apolloClient.query(
                ConfigsQuery(
                    Optional.present(projectId),
                    Optional.present(0),
                    Optional.present(10_000)
                )
            )

            val response = call.execute()
            Logger.debug("Response " + response.data)
            if (response.data == null || response.hasErrors()) {
                val error = response.errors?.firstOrNull()?.message
                Logger.error(error.toString())
            } else {
                return response.data?.configs
            }
        } catch (e: ApolloException) {
            Logger.error(e.message!!)
        }
        return null
    }

    fun getBanners(type: String, callback: (BannersQuery.Banners?, CoreException?) -> Unit) {
        runBlocking(block = QueryGetBannersClosure(this, type, callback))
    }

    // The project's image notices for this store, each with its image for the SDK's language (else the default one)
    fun getNotices(callback: (List<Notice>) -> Unit) {
        runBlocking {
            // An ApolloException is logged and turned into null, which the callback below then
            // receives as an empty list.
            val notices = try {
                apolloClient.query(NoticeTypeQuery(CoreManager.projectId, CoreManager.storeId.value)).execute().data?.noticeApp
            } catch (ex: ApolloException) {
                Logger.error(ex.message.toString())
                null
            }
            // Null edges and null nodes are dropped before mapping.
            callback(notices?.edges?.mapNotNull { it?.node }?.map { node ->
                val image = node.image?.firstOrNull { it.lang == CoreManager.language } ?: node.image?.firstOrNull { it.default == true }
                Notice(node.id, notices.baseUrl + (image?.value ?: ""))
            } ?: emptyList())
        }
    }


}
