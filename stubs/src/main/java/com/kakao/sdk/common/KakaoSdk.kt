// Stand-in for the Kakao SDK's KakaoSdk (the Kakao SDK is not served): keeps the app key given at init.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    var appKey: String? = null
        private set

    @JvmStatic
    fun init(context: Context, appKey: String) {
        this.appKey = appKey
    }
}
