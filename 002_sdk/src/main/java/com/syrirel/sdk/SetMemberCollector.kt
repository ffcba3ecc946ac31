/*
 * Checks the result of the set-member mutation. The first GraphQL error is reported to the
 * listener, and a successful result is only logged, with no success callback.
 */
package com.syrirel.sdk

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.syrirel.sdk.listener.NListener
import kotlinx.coroutines.flow.FlowCollector

internal class SetMemberCollector(private val listener: NListener.BaseSdkInternal?) : FlowCollector<ApolloResponse<SetMemberMutation.Data>> {
    override suspend fun emit(response: ApolloResponse<SetMemberMutation.Data>) {
        val datas = response.data
        val errors = response.errors

        if(errors != null) {
            if (errors.isNotEmpty()) {
                var code = ""
                // The error code is read from the first error's non-standard fields.
                val error: Map<String, Any?>? = errors[0].nonStandardFields
                if (error != null) {
                    code = error["code"].toString()
                    Log.d("error", code)
                }

                if (listener != null) {
                    listener.onBaseSdkInternalFail(code, errors[0].message)
                }
            }
            // An empty error list also returns here without notifying the listener.
            return
        }
        Log.d("setMember", datas!!.setMember.toString())
    }
}
