/*
 * Outcome type holding either a success value or an NBaseError.
 */
package com.syrirel.sdk.utils

import com.syrirel.sdk.errors.NBaseError

sealed class NBaseResult<out T> {
    class Success<out T>(val value: T) : NBaseResult<T>()
    class Error(val error: NBaseError) : NBaseResult<Nothing>()
}
