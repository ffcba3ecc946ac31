/*
 * Sends one CreateLoggingMutation per invocation, reading project, store and member ids from
 * CoreManager when it runs, not when it is built. Nulls are replaced by defaults before sending.
 * There is no callback, so the caller never learns whether the entry was stored.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends a log entry; failures are ignored. */
internal class MutationLoggerClosure(
    private val mutation: Mutation,
    private val level: String?,
    private val errorCode: String?,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val projectId = CoreManager.projectId ?: ""
            // Each argument is wrapped with Optional.present, so every field is sent, as an empty
            // string when unset, rather than left out.
            val response = mutation.apolloClient.mutation(
                CreateLoggingMutation(
                    Optional.present(projectId),
                    Optional.present(CoreManager.storeId.value),
                    Optional.present(level ?: "debug"),
                    Optional.present(errorCode ?: ""),
                    Optional.present(message ?: ""),
                    Optional.present(CoreManager.memberId ?: "")
                )
            ).execute()
            Logger.debug("Response ${response.data}")
            if (response.data != null && !response.hasErrors()) {
            }
        } catch (e: ApolloException) {
        }
    }
}
