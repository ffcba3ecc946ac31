/*
 * Callback contract that receives one result as a JSON string, which may be null.
 */
package com.syrirel.sdk.android.unity.wrapper

interface NBaseAndroidCallback {
    fun onHandleResult(json: String?)
}
