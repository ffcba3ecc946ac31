/*
 * Wraps Android runtime-permission checks and requests behind static helpers. Checks go through
 * ContextCompat and return plain booleans. The storage check picks a different permission by SDK
 * level, and a group of API 30+ helpers tests whether the manage-all-files settings screen is
 * declared in the manifest and present on the device. Requests go through ActivityCompat, so their
 * results reach the activity's permission-result callback under the request code passed in.
 */
package com.syrirel.sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The Int constants serve as request codes. They must stay distinct so a result callback can tell
 * one request from another.
 */
object PermissionUtil {
    const val PERMISSIONS_EXTERNAL_STORAGE: Int = 1
    const val PERMISSIONS_READ_CONTACTS_AUTOMATIC: Int = 2
    const val PERMISSIONS_WRITE_CONTACTS: Int = 4
    const val PERMISSIONS_CAMERA: Int = 5
    const val PERMISSIONS_READ_CALENDAR_AUTOMATIC: Int = 6
    const val PERMISSIONS_WRITE_CALENDAR: Int = 7

    const val PERMISSIONS_POST_NOTIFICATIONS: Int = 8
    const val REQUEST_CODE_MANAGE_ALL_FILES: Int = 19203
    const val PERMISSION_CHOICE_DIALOG_TAG = "PERMISSION_CHOICE_DIALOG"

    /**
     * True only for PERMISSION_GRANTED; any other state yields false.
     */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Delegates to ActivityCompat, which returns true after the user has denied once without
     * choosing not to be asked again.
     */
    @JvmStatic
    fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)

    @JvmStatic
    fun checkExternalStoragePermission(context: Context): Boolean {
        // On API 30 and later, all-files access alone is enough; otherwise a media read permission
        // decides. For example, on API 33 with only READ_MEDIA_VIDEO granted, the result is true.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (Environment.isExternalStorageManager()) return true

            // Android 13 Tiramisu and later use the per-media read permissions
            val hasMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Either images or video counts as access, so one grant out of the two is
                // sufficient.
                checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") ||
                        checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO")
            } else {
                checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (hasMedia) return true

            false

        } else {
            // Below API 30 the write permission is the only test, so a read-only grant returns
            // false.
            checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * Both conditions must hold: the manifest must request MANAGE_EXTERNAL_STORAGE, and some
     * activity must resolve the settings intent.
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun canRequestAllFilesPermission(context: Context): Boolean {
        return manifestHasAllFilesPermission(context) && hasManageAllFilesActivity(context)
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun hasManageAllFilesActivity(context: Context): Boolean {
        val intent = getManageAllFilesIntent(context)
        // An empty result means no settings screen on this device handles the intent.
        val launchables =
            context.packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
        return launchables.isNotEmpty()
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun manifestHasAllFilesPermission(context: Context): Boolean {
        // Reads this app's own package info; requestedPermissions is null when the manifest
        // requests none, which the null checks below turn into false.
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PERMISSIONS
        )
        return packageInfo != null && packageInfo.requestedPermissions != null &&
                packageInfo.requestedPermissions!!.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private fun getManageAllFilesIntent(context: Context): Intent {
        return Intent().apply {
            action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            // The package: URI points the settings screen at this app rather than at the general
            // list.
            val uri = Uri.parse("package:${context.applicationContext.packageName}")
            data = uri
        }
    }

    @JvmStatic
    fun requestCameraPermission(activity: Activity, requestCode: Int) {
        // The grant or denial arrives in the activity's result callback with the caller's
        // requestCode.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        // Android 13 Tiramisu (33)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Skips the dialog when the permission is already granted; otherwise the result comes
            // back under PERMISSIONS_POST_NOTIFICATIONS.
            if (!checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS")) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf("android.permission.POST_NOTIFICATIONS"),
                    PERMISSIONS_POST_NOTIFICATIONS
                )
            }
        }
    }
}
