/*
 * Exception that carries a message and an optional numeric error code, either of which may be
 * null.
 */
package com.syrirel.sdk.android.unity.wrapper

class CoreException(message: String?, val errorCode: Int?) : Exception(message)
