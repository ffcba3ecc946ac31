/*
 * Builds the anonymous sign-in mutation from the SDK's project and store ids plus the given adid,
 * and sends it through the shared Apollo client.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.listener.NListener
import kotlinx.coroutines.CoroutineScope

// Runs the anonymous sign-in mutation and hands each response to the collector.
internal class BaseSdkSignInWithAnonymouslyClosure(
    private val adid: String,
    private val baseSdk: BaseSdk,
    private val listener: NListener.BaseSdkInternal
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val options: Optional<String> = Optional.present(adid);

            val signInWithAnonymouslyMutation = SignInWithAnonymouslyMutation(
                baseSdk.projectId,
                baseSdk.storeId.lowercase(),
                options);

            baseSdk.apolloClient!!.mutation(signInWithAnonymouslyMutation).toFlow().collect(AnonymousSignInCollector(listener, baseSdk))
        } catch (e: ApolloException) {
            e.printStackTrace()
            listener.onBaseSdkInternalFail("", e.message ?: "")
        }
    }
}
