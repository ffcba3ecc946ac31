/*
 * Runs a suspendable banners query for the current project and store, filtered by the given type,
 * and reports through the callback either the banners or a CoreException, never both.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

internal class QueryGetBannersClosure(
    private val query: Query,
    private val type: String,
    private val callback: (BannersQuery.Banners?, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val apolloResponse = query.apolloClient.query(BannersQuery(CoreManager.projectId ?: "", CoreManager.storeId.value, Optional.present(type))).execute()
            // Success needs data and no errors, so partial data that comes with GraphQL errors is
            // treated as a failure.
            if (apolloResponse.data != null && !apolloResponse.hasErrors()) {
                callback(apolloResponse.data?.banners, null)
            }
            else {
                // If data is missing but there are no errors, the message is null and toString
                // gives the text null.
                val errorMessage = apolloResponse.errors?.firstOrNull()?.message
                Logger.error(errorMessage.toString())
                callback(null, CoreException(errorMessage.toString(), ErrorCodes.NULL_DATA_ERROR))
            }
        } catch (ex: ApolloException) {
            Logger.error(ex.message!!)
            callback(null, CoreException(ex.message, ErrorCodes.GRAPHQL_ERROR))
        }
    }
}
