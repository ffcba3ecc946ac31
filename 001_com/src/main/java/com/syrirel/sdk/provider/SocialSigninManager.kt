/*
 * Maps each Provider value to a sign-in provider that is created lazily and then reused. The held
 * Activity is passed to every provider except LINE. A provider is built on the first getProvider
 * call for its type, so its construction work, such as the config reads and toasts in init, runs
 * once per manager.
 */
package com.syrirel.sdk.provider

import android.app.Activity
import com.syrirel.sdk.Provider

class SocialSigninManager(activity: Activity, sandbox: Boolean) {
    private var _activity: Activity = activity

    /**
     * Only providers not yet created pick up the new activity; providers already built keep the
     * one they were constructed with.
     */
    fun setActivity(ac: Activity) {
        _activity = ac
    }

    fun getActivity(): Activity {
        return _activity
    }

    private val googleSignInProvider: GoogleSignInProvider by lazy {
        GoogleSignInProvider(_activity, sandbox)
    }

    private val appleSignInProvider: AppleSignInProvider by lazy {
        AppleSignInProvider(_activity, sandbox)
    }

    private val naverSignInProvider: NaverSignInProvider by lazy {
        NaverSignInProvider(_activity, sandbox)
    }

    private val anonymousSignInProvider: AnonymouslySignInProvider by lazy {
        AnonymouslySignInProvider(_activity, sandbox)
    }

    private val facebookSignInProvider: FacebookSignInProvider by lazy {
        FacebookSignInProvider(_activity, sandbox)
    }

    private val kakaoSignInProvider: KakaoSignInProvider by lazy {
        KakaoSignInProvider(_activity, sandbox)
    }

    /**
     * The LINE provider is the only one built without the activity, so setActivity has no effect
     * on it.
     */
    private val lineSignInProvider: LineSignInProvider by lazy {
        LineSignInProvider(sandbox)
    }

    private val xSignInProvider: XSignInProvider by lazy {
        XSignInProvider(_activity, sandbox)
    }

    /**
     * Retrieves the social sign-in provider based on the specified provider type.
     * @param providerId The provider type for which the sign-in provider is requested.
     * @return The social sign-in provider.
     * @throws IllegalArgumentException if an invalid provider type is provided.
     */
    fun getProvider(providerId: Provider): SocialSigninInterface {
        // Any Provider value not listed here falls into the else branch and throws
        // IllegalArgumentException.
        return when (providerId) {
            Provider.GOOGLE -> googleSignInProvider
            Provider.APPLE -> appleSignInProvider
            Provider.NAVER -> naverSignInProvider
            Provider.ANONYMOUS -> anonymousSignInProvider
            Provider.FACEBOOK -> facebookSignInProvider
            Provider.KAKAO -> kakaoSignInProvider
            Provider.LINE -> lineSignInProvider
            Provider.X -> xSignInProvider
            else -> throw IllegalArgumentException("Invalid provider type")
        }
    }
}
