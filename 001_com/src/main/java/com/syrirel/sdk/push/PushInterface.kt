/*
 * Contract each push provider implements for setup, token retrieval and notifications.
 */
package com.syrirel.sdk.push

interface PushInterface {

    fun initialize()

    fun getToken()

    fun dhowMessageNotification(title: String, message: String)
}
