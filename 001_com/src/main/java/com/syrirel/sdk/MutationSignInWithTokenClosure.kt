/*
 * Signs in with an external provider's id and token through a GraphQL mutation that also sends
 * CoreManager's project and store ids. A clean response stores the token and decoded member id in
 * CoreManager, then the callback receives true. A failed response or an Apollo exception gives the
 * callback false and an exception.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.utils.Utils
import kotlinx.coroutines.CoroutineScope

internal class MutationSignInWithTokenClosure(
    private val mutation: Mutation,
    private val provider: String,
    private val providerId: String,
    private val providerToken: String?,
    private val callback: (Boolean, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null providerToken is sent as an empty string, since the mutation argument here is
            // not optional.
            val response = mutation.apolloClient
                .mutation(SignInWithTokenMutation(
                    CoreManager.projectId ?: "",
                    CoreManager.storeId.value,
                    provider,
                    providerId,
                    providerToken ?: ""
                ))
                .execute()
            Logger.debug("Response ${response.data}")
            val data = response.data
            // When data is absent or the response has errors, the first message is logged and the
            // full list becomes the exception.
            if (data == null || response.hasErrors()) {
                val msg = response.errors?.firstOrNull()?.message
                Logger.error("signInWithToken error $msg")
                callback(false, mutation.createCoreExceptionFromResponse(response.errors))
            } else {
                // If signInWithToken is null, an empty token and member id are stored and success
                // is still reported.
                CoreManager.setToken(data.signInWithToken?.token ?: "")
                CoreManager.setMemberId(Utils.decodeGraphqlId(data.signInWithToken?.member?.id ?: ""))
                callback(true, null)
            }
        } catch (e: ApolloException) {
            // The "404" check resets only the token; the member id set earlier stays as it was.
            if (e.message!!.contains("404")) {
                CoreManager.setToken("")
            }
            callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
        }
    }
}
