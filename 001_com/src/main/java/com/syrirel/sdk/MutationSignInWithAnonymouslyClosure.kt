/*
 * Runs the anonymous sign-in GraphQL mutation as a suspend function of a CoroutineScope, using the
 * device id, the options string and the project and store ids held by CoreManager. If data comes
 * back with no errors, it stores the returned token and member id in CoreManager and then reports
 * success. Otherwise the callback gets false and a CoreException.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.utils.Utils
import kotlinx.coroutines.CoroutineScope

internal class MutationSignInWithAnonymouslyClosure(
    private val mutation: Mutation,
    private val deviceId: String,
    private val options: String,
    private val callback: (Boolean, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = mutation.apolloClient
                .mutation(SignInWithAnonymouslyMutation(
                    CoreManager.projectId ?: "",
                    CoreManager.storeId.value,
                    deviceId,
                    Optional.present(options)
                ))
                .execute()
            Logger.debug("Response ${response.data}")
            val data = response.data
            // Partial data with any error still counts as failure, so nothing is stored in that
            // case.
            if (data == null || response.hasErrors()) {
                val msg = response.errors?.firstOrNull()?.message
                Logger.error("signInWithAnonymously error $msg")
                callback(false, mutation.createCoreExceptionFromResponse(response.errors))
            } else {
                // A null payload stores an empty token and empty member id, not a failure; both
                // are set before the callback runs.
                CoreManager.setToken(data.signInWithAnonymously?.token ?: "")
                CoreManager.setMemberId(Utils.decodeGraphqlId(data.signInWithAnonymously?.member?.id ?: ""))
                callback(true, null)
            }
        } catch (e: ApolloException) {
            // Exceptions other than ApolloException from execute propagate to the caller. A
            // message containing "404" also clears the stored token.
            if (e.message!!.contains("404")) {
                CoreManager.setToken("")
            }
            callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
        }
    }
}
