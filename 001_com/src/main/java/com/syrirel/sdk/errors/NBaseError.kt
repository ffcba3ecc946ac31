/*
 * An Exception carrying an optional message and an optional numeric error code.
 */
package com.syrirel.sdk.errors

class NBaseError(message: String?, val errorCode: Int?) : Exception(message)
