/*
 * Sends an UpdateLinking GraphQL mutation for the given member, username, provider and email
 * through the Apollo client held by mutation, and reports the result through callback. The class
 * is itself a suspend function of a CoroutineScope, so the caller starts it inside a coroutine. On
 * success the returned linking id is stored in CoreManager.linkingId before the callback runs. On
 * GraphQL errors, missing data or an ApolloException, the callback gets an empty id and a
 * CoreException.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException

import kotlinx.coroutines.CoroutineScope

/** This can be used to update linking of a user */
internal class MutationUpdateLinkingClosure(
    private val mutation: Mutation,
    private val memberId: String,
    private val username: String,
    private val provider: String,
    private val email: String,
    private val callback: (linkingId: String, error: CoreException?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // An unset project id is sent as an explicitly present empty string, not left out of
            // the request.
            val projectId: String = CoreManager.projectId ?: ""

            val response =
                mutation.apolloClient.mutation(
                    UpdateLinkingMutation(
                        Optional.present(projectId),
                        Optional.present(memberId),
                        Optional.present(username),
                        Optional.present(provider),
                        Optional.present(email),
                    )
                ).execute()
            Logger.debug("Response ${response.data}")
            // Null data counts as failure even when the errors list is empty. Only the first
            // error's message is logged, while the full list goes into the CoreException.
            if (response.data == null || response.hasErrors()) {
                val errorMessage = response.errors?.firstOrNull()?.message
                Logger.error("updateLinking error $errorMessage")
                callback(
                    "",
                    mutation.createCoreExceptionFromResponse(response.errors),
                )
            } else {
                // Data without a linking or id still counts as success. The id is then "", and
                // that value overwrites CoreManager.linkingId.
                val id = response.data?.updateLinking?.linking?.id ?: ""
                CoreManager.linkingId = id
                callback(id, null)
            }
        } catch (e: ApolloException) {
            // Only ApolloException is turned into a callback; any other exception propagates to
            // the coroutine that invoked this.
            callback(
                "",
                CoreException(
                    e.message,
                    ErrorCodes.GRAPHQL_ERROR,
                ),
            )
        }
    }
}
