/*
 * Looks up voided purchases for the member id saved in shared preferences and hands the query data
 * to the Voided listener. A GraphQL error sends its first code and message to onQueryFail. A
 * thrown ApolloException also reaches onQueryFail, with an empty code.
 */
package com.syrirel.sdk

import android.util.Log
import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.util.SharedPref
import kotlinx.coroutines.CoroutineScope

internal class BaseSdkQueryVoidClosure(
    private val sdk: BaseSdk,
    private val listener: NListener.Voided?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val s = SharedPref.getInstance(sdk.context)
        // The member id is whatever an earlier step stored in SharedPref, so this query depends on
        // that value having been saved.
        val memberId = s.userMemberId
        val apiMutation =
            VoidedsQuery(
                sdk.projectId,
                memberId
            );

        try {
            sdk.apolloClient!!.query(apiMutation).toFlow().collect { response ->
                if (response.errors != null) {
                    if (response.errors!!.isNotEmpty()) {
                        var reason = response.errors!![0].message
                        val code = response.errors!![0].nonStandardFields?.let { fields ->
                            fields["code"].toString().also { Log.d("error", it) }
                        } ?: ""

                        listener?.onQueryFail(code, reason)
                    }
                } else {
                    val data = response.data
                    // A response with no errors and null data produces no callback at all.
                    if(listener != null && data != null) {
                        listener?.onQueryVoid(data)
                    }
                }
            }
        } catch (e: ApolloException) {
            // handle protocol errors

            e.printStackTrace()
            // An exception without a message is reported as an empty reason.
            listener?.onQueryFail("", e.message ?: "")
        }
    }
}
