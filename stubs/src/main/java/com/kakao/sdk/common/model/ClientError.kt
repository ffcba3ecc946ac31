// Stand-in for the Kakao SDK's client-side errors (the Kakao SDK is not served).
package com.kakao.sdk.common.model

enum class ClientErrorCause { Cancelled, IllegalState, TokenNotFound }

class ClientError(val reason: ClientErrorCause, msg: String = reason.name) : RuntimeException(msg)
