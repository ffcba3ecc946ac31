/*
 * Runs a DeleteLinkingMutation through the Mutation's Apollo client as a suspending block and
 * reports the outcome through the callback as the deleted linking id plus an error. On success it
 * may also clear the current linking held in CoreManager before the callback runs. On GraphQL
 * errors, missing data or an ApolloException, the callback gets an empty id and a CoreException.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that deletes a linking; a deleted current linking is no longer the current one. */
internal class MutationDeleteLinkingClosure(
    private val mutation: Mutation,
    private val linkingId: String,
    private val callback: (String, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing project id is sent as an empty string rather than stopping the request.
            val projectId = CoreManager.projectId ?: ""
            val response = mutation.apolloClient.mutation(
                DeleteLinkingMutation(
                    projectId,
                    linkingId
                )
            ).execute()
            Logger.debug("Response ${response.data}")
            response.data?.let {
                // Non-null data is not enough: a response carrying both data and errors still
                // takes the error path.
                if (!response.hasErrors()) {
                    // The clear happens only on an exact id match and before the callback, so the
                    // callback sees the updated state; current "a" with "b" deleted stays "a".
                    if (CoreManager.linkingId == linkingId) CoreManager.linkingId = ""
                    // The id falls back to an empty string when the payload has no linking.
                    callback(it.deleteLinking?.linking?.id ?: "", null)
                } else {
                    val errorMessage = response.errors?.firstOrNull()?.message
                    Logger.error("deleteLinking error $errorMessage")
                    callback("", mutation.createCoreExceptionFromResponse(response.errors))
                }
            } ?: run {
                // Reached when data is null; response.errors may also be null here.
                val errorMessage = response.errors?.firstOrNull()?.message
                Logger.error("deleteLinking error $errorMessage")
                callback("", mutation.createCoreExceptionFromResponse(response.errors))
            }
        } catch (e: ApolloException) {
            callback("", CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
        }
    }
}
