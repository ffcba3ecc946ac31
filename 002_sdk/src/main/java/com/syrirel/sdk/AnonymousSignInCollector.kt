/*
 * Turns each anonymous sign-in response into listener callbacks. A GraphQL error goes to the fail
 * callback. Otherwise the returned token and member id are stored in shared preferences before the
 * data is passed on.
 */
package com.syrirel.sdk

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.util.SharedPref
import kotlinx.coroutines.flow.FlowCollector

internal class AnonymousSignInCollector(private val listener: NListener.BaseSdkInternal, private val baseSdk: BaseSdk) : FlowCollector<ApolloResponse<SignInWithAnonymouslyMutation.Data>> {

    override suspend fun emit(response: ApolloResponse<SignInWithAnonymouslyMutation.Data>) {
        val datas = response.data
        val errors = response.errors
        
        if(errors != null) {
            if (errors.isNotEmpty()) {
                var code = ""
                // Only the first error counts; its code is read from the non-standard fields, and
                // a missing key yields the text "null".
                val error: Map<String, Any?>? = errors[0].nonStandardFields
                if (error != null) {
                    code = error["code"].toString()
                    Log.d("error", code)
                }

                if (listener != null) {
                    listener.onBaseSdkInternalFail(code, errors[0].message)
                }
            }
            // Any non-null error list ends handling here, even an empty one, which fires no
            // callback.
            return
        }

        val token: String? = datas!!.signInWithAnonymously!!.token
        val memberId: String? = datas.signInWithAnonymously!!.member?.id
        if (token != null) {
            SharedPref.getInstance(baseSdk.context).setUserApiToken(token)
        }
        if (memberId != null) {
            SharedPref.getInstance(baseSdk.context).setUserMemberId(memberId)
        }

        listener.onBaseSdkInternalSignUpAnonymous(datas)
    }

}
