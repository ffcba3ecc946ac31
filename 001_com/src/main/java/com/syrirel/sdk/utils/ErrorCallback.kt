/*
 * Callback whose result is an optional NBaseError, with null meaning no error.
 */
package com.syrirel.sdk.utils

import com.syrirel.sdk.errors.NBaseError

fun interface ErrorCallback : Callback<NBaseError?>
