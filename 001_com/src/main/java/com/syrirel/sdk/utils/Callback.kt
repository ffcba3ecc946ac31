/*
 * Generic single-method listener that receives one result value of type T.
 */
package com.syrirel.sdk.utils

interface Callback<T> {
    fun onResult(result: T)
}
