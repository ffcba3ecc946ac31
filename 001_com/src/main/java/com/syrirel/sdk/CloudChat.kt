/*
 * Holds an Android Activity and a region string, both fixed at construction.
 */
package com.syrirel.sdk

import android.app.Activity

class CloudChat(private val activity: Activity, private val region: String)
