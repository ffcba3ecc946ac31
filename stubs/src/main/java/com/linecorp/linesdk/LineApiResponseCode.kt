// Stand-in for the LINE SDK's LineApiResponseCode (the LINE SDK is not served).
package com.linecorp.linesdk

enum class LineApiResponseCode {
    SUCCESS, CANCEL, INTERNAL_ERROR
}
