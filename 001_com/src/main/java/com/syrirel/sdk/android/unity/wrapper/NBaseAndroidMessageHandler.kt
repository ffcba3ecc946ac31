/*
 * Handler contract that receives messages as a key and a data string, either of which may be null.
 */
package com.syrirel.sdk.android.unity.wrapper

interface NBaseAndroidMessageHandler {
    fun onMessage(key: String?, data: String?)
}
