// Stand-in for the LINE SDK's LineLoginResult (the LINE SDK is not served).
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineProfile

/**
 * It has no ID token or friendship-status flag, unlike the SDK's login result.
 */
class LineLoginResult internal constructor(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile? = null,
    val lineCredential: LineCredential? = null,
    val errorData: LineApiError = LineApiError(null)
) {
    val isSuccess: Boolean get() = responseCode == LineApiResponseCode.SUCCESS

    override fun toString(): String =
        "LineLoginResult{responseCode=$responseCode, userId=${lineProfile?.userId}, errorData=$errorData}"
}
