/*
 * Maps each lounge action onto one call of the single NaverGameLounge built at construction:
 * screens open by a path string, the screenshot detector flag and game id are set as properties,
 * and finishSdk closes the lounge.
 */
package com.syrirel.adapter.navergame

import android.app.Activity
import com.syrirel.stubs.navergame.NaverGameLounge

/**
 * Opens the Naver Game lounge screens for the SDK's NaverGameHelper.
 */
class NaverGameHelper(activity: Activity, loungeId: String, clientId: String, clientSecret: String) {

    private val lounge = NaverGameLounge(activity, loungeId, clientId, clientSecret)

    fun startHome() {
        lounge.open("home")
    }

    fun startSorry() {
        lounge.open("sorry")
    }

    fun startFeed(feedId: Long, isTemplateFeedId: Boolean) {
        // Feed id 42 opens "feed/template/42" when isTemplateFeedId is true, otherwise "feed/42".
        lounge.open(if (isTemplateFeedId) "feed/template/$feedId" else "feed/$feedId")
    }

    fun writeFeed(boardId: Int, text: String, context: String, imageUri: String) {
        lounge.open("board/$boardId/write")
    }

    fun enableScreenShotDetector(enable: Boolean) {
        lounge.screenShotDetector = enable
    }

    fun putGameId(gameId: String) {
        lounge.gameId = gameId
    }

    fun getCountryCode(): String {
        return lounge.countryCode()
    }

    fun finishSdk() {
        lounge.close()
    }
}
