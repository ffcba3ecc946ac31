/*
 * Sends the token sign-in mutation, combining the login type, account id and token with the
 * account email as the optional argument, then reports request failures to the listener.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.listener.NListener
import kotlinx.coroutines.CoroutineScope

// Runs the token sign-in mutation and hands each response to the collector.
internal class BaseSdkSignInWithTokenClosure(
    private val accountEmail: String,
    private val baseSdk: BaseSdk,
    private val loginType: String,
    private val accountId: String,
    private val listener: NListener.BaseSdkInternal?,
    private val accountToken: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val options: Optional<String> = Optional.present(accountEmail)

            val signInWithTokenMutation = SignInWithTokenMutation(
                baseSdk.projectId,
                baseSdk.storeId.lowercase(),
                loginType.lowercase(),
                accountId,
                accountToken,
                options
            )

            baseSdk.apolloClient!!.mutation(signInWithTokenMutation)
                .toFlow().collect(TokenSignInCollector(listener, baseSdk))
        } catch (e: ApolloException) {
            e.printStackTrace()
            // With a null listener an Apollo failure is only printed.
            listener?.onBaseSdkInternalFail("", e.message ?: "")
        }
    }
}
