/*
 * Sends a RequestFriendMutation for one friend id with an optional message and reports success as
 * a Boolean plus an error through the callback. It is true only when data is present without
 * GraphQL errors. Error responses, missing data or an ApolloException report false with a
 * CoreException.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends a friend request. */
internal class MutationRequestFriendClosure(
    private val mutation: Mutation,
    private val friendId: String,
    private val message: String?,
    private val callback: (Boolean, Exception?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        try {
            val projectId = CoreManager.projectId ?: ""
            val response = mutation.apolloClient.mutation(
                RequestFriendMutation(
                    projectId,
                    friendId,
                    Optional.presentIfNotNull(message)
                )
            ).execute()
            Logger.debug("Response ${response.data}")
            response.data?.let {
                // A response with data but also errors goes to the failure branch.
                if (!response.hasErrors()) {
                    callback(true, null)
                } else {
                    val errorMessage = response.errors?.firstOrNull()?.message
                    // Only the first error message is logged; createCoreExceptionFromResponse
                    // receives the whole list.
                    Logger.error("requestFriend error $errorMessage")
                    callback(false, mutation.createCoreExceptionFromResponse(response.errors))
                }
            } ?: run {
                val errorMessage = response.errors?.firstOrNull()?.message
                Logger.error("requestFriend error $errorMessage")
                // Same failure report as above, used when data is null.
                callback(false, mutation.createCoreExceptionFromResponse(response.errors))
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here.
            callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
        }
    }
}
