package com.syrirel.adapter.log.elsa

import android.app.Activity
import android.util.Log

/**
 * Writes SDK log entries for the Elsa project (project key and version) at the matching log
 * level; sandbox entries are marked as such.
 */
class ElsaLogHelper(
    private val activity: Activity,
    private val sandbox: Boolean,
    private val projectKey: String,
    private val version: String
) {
    private val TAG: String = "ElsaLogHelper"

    fun debug(errorCode: String, message: String, location: String) {
        write(Log.DEBUG, errorCode, message, location)
    }

    fun error(errorCode: String, message: String, location: String) {
        write(Log.ERROR, errorCode, message, location)
    }

    fun info(errorCode: String, message: String, location: String) {
        write(Log.INFO, errorCode, message, location)
    }

    fun warn(errorCode: String, message: String, location: String) {
        write(Log.WARN, errorCode, message, location)
    }

    private fun write(priority: Int, errorCode: String, message: String, location: String) {
        val mode = if (sandbox) "sandbox" else "live"
        Log.println(priority, TAG, "[$projectKey $version $mode ${activity.packageName}] code=$errorCode location=$location message=$message")
    }
}
