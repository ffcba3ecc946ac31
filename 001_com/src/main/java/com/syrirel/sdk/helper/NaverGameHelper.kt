/*
 * Forwards home, sorry, feed, screenshot-detector, game id, country code and shutdown calls to an
 * adapter class of the same simple name. At construction it asks Utils.hasClass whether that
 * adapter class is present. If it is, init builds the adapter at once. If not, init shows a toast
 * and logs an error. Each method except initialize then tests helper for null, shows a toast and
 * returns early when it is missing, and otherwise passes its arguments through unchanged.
 */
package com.syrirel.sdk.helper

import android.app.Activity
import android.util.Log
import com.syrirel.sdk.Core.showToast
import com.syrirel.sdk.utils.Utils

/**
 * Wraps the optional Naver Game adapter; each call only shows a toast when the adapter is not available.
 */
class NaverGameHelper (private val activity : Activity, private val loungeId : String, private val clientId : String, private val clientSecret : String) {

    /**
     * Stays null when the adapter class is absent, and every guard below depends on that.
     */
    private var helper : com.syrirel.adapter.navergame.NaverGameHelper? = null
    /**
     * Property initializers run in declaration order before the init block, so this value is ready
     * when init reads it.
     */
    private var isClassFound = Utils.hasClass("com.syrirel.adapter.navergame.NaverGameHelper")
    private val TAG = NaverGameHelper::class.java.simpleName

    init {
        if(!isClassFound) {
            showToast("NaverGameHelper library does not exist.")
            Log.e(TAG, "NaverGameHelper library does not exist.")
        } else
            initialize()
    }

    /**
     * Also called from init. Calling it again builds a new adapter and drops the reference to the
     * old one.
     */
    fun initialize() {
        helper = com.syrirel.adapter.navergame.NaverGameHelper(activity, loungeId, clientId, clientSecret)
    }

    /**
     * Only tests for the adapter. It passes nothing to it.
     */
    fun registerCallback() {
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }
    }

    fun startHome(){
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        // helper is a mutable property, so Kotlin cannot smart-cast it after the check and the
        // safe call is needed.
        helper?.startHome()
    }

    fun startSorry(){
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        helper?.startSorry()
    }

    fun startFeed(feedId: Long, isTemplateFeedId: Boolean){
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        helper?.startFeed(feedId, isTemplateFeedId)
    }

    fun writeFeed(boardId: Int, text: String, context: String, imageUri: String){
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        helper?.writeFeed(boardId, text, context, imageUri)
    }

    fun enableScreenShotDetector(enable : Boolean){
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        helper?.enableScreenShotDetector(enable)
    }

    fun putGameId(gameId : String){
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        helper?.putGameId(gameId)
    }

    fun getCountryCode() : String{
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            // Returns the string "0" in place of a country code when there is no adapter.
            return "0"
        }

        return helper!!.getCountryCode()
    }

    fun finishSdk() {
        if(helper == null) {
            showToast("NaverGameHelper library does not init")
            return
        }

        helper!!.finishSdk()
    }
}
