// Stand-in for the Kakao SDK's User (the Kakao SDK is not served).
package com.kakao.sdk.user.model

class User(val id: Long?)
