/*
 * Contract for log providers: a setup call plus four severity methods, each taking a code, a
 * message and an optional location.
 */
package com.syrirel.sdk.log

interface LogInterface {
    fun initialize()
    fun debug(errorCode: String, message: String, location: String?)
    fun error(errorCode: String, message: String, location: String?)
    fun info(errorCode: String, message: String, location: String?)
    fun warn(errorCode: String, message: String, location: String?)
}
