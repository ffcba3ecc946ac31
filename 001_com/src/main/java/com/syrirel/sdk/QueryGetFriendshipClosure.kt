/*
 * Runs a suspendable friendships query with the caller's filter, sort and option, and passes the
 * result edges to the callback as a JSON string, or null with a CoreException on failure.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

internal class QueryGetFriendshipClosure(
    private val query: Query,
    private val filter: String,
    private val sort: String,
    private val option: String,
    private val callback: (String?, Exception?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apolloResponse = query.apolloClient.query(FriendshipsQuery(CoreManager.projectId ?: "", filter, Optional.present(sort),Optional.present(option))).execute()
            Logger.debug("Response ${apolloResponse.data}")
            if (apolloResponse.data != null && !apolloResponse.hasErrors()) {
                val gson = Gson()
                // Only the edges list is serialized, and if friendships is null, Gson writes the
                // JSON text null.
                callback(gson.toJson(apolloResponse.data?.friendships?.edges), null)
            }
            else {
                val errorMessage = apolloResponse.errors?.firstOrNull()?.message
                callback(null, CoreException(errorMessage.toString(), ErrorCodes.NULL_DATA_ERROR))
            }
        } catch (e: ApolloException) {
            // Exceptions thrown by Apollo are reported as GRAPHQL_ERROR, separate from the
            // NULL_DATA_ERROR used for error responses.
            callback(null, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            Logger.error(e.message!!)
        }
    }
}
