// Stand-in for the Naver Game lounge SDK: no lounge UI; it keeps which lounge screen is open and the settings it was given.
package com.syrirel.stubs.navergame

import android.app.Activity
import java.util.Locale

class NaverGameLounge(
    val activity: Activity,
    val loungeId: String,
    val clientId: String,
    val clientSecret: String
) {
    // e.g. "home", "sorry", "feed/12"; null when closed
    var openedScreen: String? = null
        private set
    var gameId: String? = null
    var screenShotDetector: Boolean = false

    fun open(screen: String) {
        openedScreen = screen
    }

    fun close() {
        openedScreen = null
    }

    fun countryCode(): String = Locale.getDefault().country
}
