package com.syrirel.sdk

import android.app.Activity
import android.util.Log

import com.syrirel.adapter.cloudchat.CloudChatHelper
import com.syrirel.sdk.utils.Utils

object Chat {
    private var TAG = "NBaseSDK:Chat"

    private var isClassFound = false
    private lateinit var cloudChatInHelper : CloudChatHelper

    fun requestPermission(activity: Activity, permission: Permission){
        when(permission){
            Permission.NOTICATION -> PermissionUtil.requestNotificationPermission(activity)
            else -> {}
        }
    }

    fun checkInitialize(isLogined: Boolean = false): Boolean? {
        isClassFound = Utils.hasClass("com.syrirel.adapter.cloudchat.CloudChatHelper")

        if (!isClassFound){
            Core.showToast("The CloudChat library does not exist.")

            Log.e(TAG, "The CloudChat library does not exist.")

            return false
        }

        return true
    }

    fun initialize( activity: Activity, projectId: String, projectKey: String, language: String, region: String, callback: (Boolean, CoreException?) -> Unit ){
        checkInitialize()

        cloudChatInHelper.initialize(){ isSuccess: Boolean, exception: Exception? ->
            if( exception != null ){
                callback( isSuccess, CoreException( exception.message, 1004) )
            } else {
                callback( isSuccess, null )
            }
        }
    }

    fun connect(){

    }

    fun disconnect(){

    }

    fun createChannel(){

    }

    fun subscribe(){

    }

    fun unsubscribe(){

    }

    fun sendMessage(){

    }
}
