/*
 * Defines an exception that carries a message and an optional numeric error code.
 */
package com.syrirel.sdk

class ChatException(message:String?,
                    val errorCode: Int?) : Exception(message)
