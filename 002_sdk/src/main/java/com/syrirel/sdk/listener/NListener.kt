/*
 * Callback interfaces the SDK reports through, nested in one holder class. They cover
 * initialization, the backend sign-in mutations, login outcomes handed to the caller, a
 * voided-purchase query, and billing results.
 */
package com.syrirel.sdk.listener

import com.syrirel.sdk.InitializeV2Query
import com.syrirel.sdk.SignInV3Mutation
import com.syrirel.sdk.SignInWithAnonymouslyMutation
import com.syrirel.sdk.SignInWithPasswordMutation
import com.syrirel.sdk.SignInWithTokenMutation
import com.syrirel.sdk.VoidedsQuery
import com.syrirel.sdk.model.UserInfo

class NListener {
    interface BaseSdkExternal {
        /**
         * The default forwards to the Boolean overload, passing true whenever a response arrived,
         * so an implementer can override just the Boolean form.
         */
        fun onInitialize(response: InitializeV2Query.Data?) { onInitialize(response != null) }
        fun onInitialize(result: Boolean) {}
    }

    interface BaseSdkInternal {
        fun onBaseSdkInternalSignUp(response: SignInV3Mutation.Data?) {}
        fun onBaseSdkInternalSignUpAnonymous(response: SignInWithAnonymouslyMutation.Data?) {}
        fun onBaseSdkInternalSignUpAccount(response: SignInWithPasswordMutation.Data?) {}
        fun onBaseSdkInternalSignUpToken(response: SignInWithTokenMutation.Data?) {}
        /**
         * This is the only abstract member, so each implementer must handle failure and then
         * override just the success hook for the sign-in it starts.
         */
        fun onBaseSdkInternalFail(code: String, message: String)
    }

    interface Channel {
        fun onSuccess(info : UserInfo)
        fun onFailure(error: String)
        fun onCancel()
    }

    interface Voided {
        fun onQueryVoid(response : VoidedsQuery.Data)
        fun onQueryFail(code: String, message: String)
    }

    interface Billing {
        fun onBillingResult(code: String, message: String)
    }
}
