/*
 * Signs a member in with a username and password through a GraphQL mutation that also carries
 * CoreManager's project and store ids. On a clean response it saves the token and decoded member
 * id in CoreManager, then calls the callback with true. On response errors or an Apollo exception
 * it calls the callback with false and an exception.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.utils.Utils
import kotlinx.coroutines.CoroutineScope

internal class MutationSignInWithPasswordClosure(
    private val mutation: Mutation,
    private val username: String,
    private val password: String,
    private val callback: (Boolean, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = mutation.apolloClient
                .mutation(SignInWithPasswordMutation(
                    CoreManager.projectId ?: "",
                    CoreManager.storeId.value,
                    username,
                    password
                ))
                .execute()
            Logger.debug("Response ${response.data}")
            val data = response.data
            // Missing data or any reported error sends the errors list to
            // createCoreExceptionFromResponse instead of storing credentials.
            if (data == null || response.hasErrors()) {
                val msg = response.errors?.firstOrNull()?.message
                Logger.error("signInWithPassword error $msg")

                callback(false, mutation.createCoreExceptionFromResponse(response.errors))
            } else {
                // The token is written before the member id, and both are written before success
                // is signalled.
                CoreManager.setToken(data.signInWithPassword?.token ?: "")
                CoreManager.setMemberId(Utils.decodeGraphqlId(data.signInWithPassword?.member?.id ?: ""))

                callback(true, null)
            }
        } catch (e: ApolloException) {
            // This path clears the token to empty only when the exception message contains "404".
            if (e.message!!.contains("404")) {
                CoreManager.setToken("")
            }
            callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
        }
    }
}
