/*
 * Callback that receives an NBaseResult, covering both success and error.
 */
package com.syrirel.sdk.utils

fun interface ResultCallback<T> : Callback<NBaseResult<T>>
