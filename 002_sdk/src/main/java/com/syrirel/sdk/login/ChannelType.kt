package com.syrirel.sdk.login

//channel 별 로그인 타입
enum class ChannelType {
    GOOGLE, GOOGLE_PLAY_GAME, APPLE, FACEBOOK, LINE, NAVER, TWITTER, EMAIL, GUEST;
}
