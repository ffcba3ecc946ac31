/*
 * Sends the password sign-in mutation with the account id and password, taking the project and
 * store ids from the SDK object, and routes request failures straight to the listener.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.listener.NListener
import kotlinx.coroutines.CoroutineScope

// Runs the password sign-in mutation and hands each response to the collector.
internal class BaseSdkSignInWithPasswordClosure(
    private val baseSdk: BaseSdk,
    private val accountId: String,
    private val accountPw: String,
    private val listener: NListener.BaseSdkInternal?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val options: Optional<String> = Optional.present("")

            val signInWithPasswordMutation = SignInWithPasswordMutation(
                baseSdk.projectId,
                baseSdk.storeId.lowercase(),
                accountId,
                accountPw,
                options
            )

            baseSdk.apolloClient!!.mutation(signInWithPasswordMutation)
                .toFlow().collect(PasswordSignInCollector(listener, baseSdk))
        } catch(e: ApolloException) {
            e.printStackTrace()
            // The listener may be null here, in which case an Apollo failure is only printed.
            listener?.onBaseSdkInternalFail("", e.message ?: "")
        }
    }
}
