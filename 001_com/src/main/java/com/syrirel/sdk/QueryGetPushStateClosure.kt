/*
 * Runs the push-state GraphQL query for the configured project when invoked as a suspend function,
 * then hands the callback either a PushState or a CoreException carrying an error code.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.model.PushState
import kotlinx.coroutines.CoroutineScope

// Fetches the push settings of the current project and reports them through the callback.
internal class QueryGetPushStateClosure(
    private val query: Query,
    private val callback: (PushState?, Exception?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing project id is sent as an empty string instead of skipping the query.
            val response = query.apolloClient.query(GetPushStateQuery(CoreManager.projectId ?: "")).execute()
            Logger.debug("Response ${response.data}")

            // Any GraphQL error counts as failure even if data arrived; without error entries the
            // message becomes the text "null".
            if (response.data == null || response.hasErrors()) {
                callback(null, CoreException(response.errors?.firstOrNull()?.message.toString(), ErrorCodes.NULL_DATA_ERROR))
                return
            }
            response.data?.getPushState?.let {
                callback(PushState(it.enable, it.night, it.ad, it.token), null)
            } ?: callback(null, CoreException("getPushState is null", ErrorCodes.NULL_DATA_ERROR))
        } catch (e: ApolloException) {
            callback(null, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            Logger.error(e.message!!)
        }
    }
}
