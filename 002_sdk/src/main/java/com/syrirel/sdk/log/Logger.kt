/*
 * A process-wide singleton that writes debug, info, warning and error lines through
 * android.util.Log, tagged with the package name of the context given to the first getInstance
 * call.
 */
package com.syrirel.sdk.log

import android.content.Context
import android.util.Log

class Logger private constructor(private val context: Context) {

    companion object {
        private var TAG = ""
        private var instance: Logger? = null

        @Synchronized
        fun getInstance(context: Context): Logger {
            if (instance == null) {
                instance = Logger(context.applicationContext)
                // TAG is set only when the instance is created, so later calls with another
                // context keep the first package name.
                TAG = context.packageName
            }
            return instance!!
        }
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }

    fun w(message: String) {
        Log.w(TAG, message)
    }

    fun e(message: String) {
        Log.e(TAG, message)
    }
}
