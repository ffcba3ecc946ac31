package com.syrirel.sdk.listener

import com.syrirel.sdk.SignInV3Mutation
import com.syrirel.sdk.model.UserInfo

class NListener {

    interface BaseSdkInternal {
        fun onBaseSdkInternalSignUp(response: SignInV3Mutation.Data?)
    }

    interface BaseSdkExternal {
        fun onInitialize(result: Boolean)
    }

    interface Channel {
        fun onSuccess(info: UserInfo)
        fun onCancel()
        fun onFailure(error: String)
    }

    interface Billing {
        fun onBillingResult(response: String, purchase: String)
    }
}
