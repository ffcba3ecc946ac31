package com.syrirel.adapter.provider.playgame

/**
 * Marker for the Play Games sign-in adapter: PlayGameSignInProvider only checks that this class is
 * on the classpath and does not call into it yet.
 */
class PlayGameSignInHelper
