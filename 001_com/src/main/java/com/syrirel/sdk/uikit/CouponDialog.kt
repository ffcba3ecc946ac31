/*
 * A dialog with one field for a coupon number. OK uses the coupon through Core.coupon and hands
 * whether it was used, with any error, to the callback; Cancel answers false.
 */
package com.syrirel.sdk.uikit

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreException

class CouponDialog(context: Context, private val callback: (Boolean, CoreException?) -> Unit = { _, _ -> }) : AlertDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        val input = EditText(context)
        setView(input)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> Core.coupon(input.text.toString(), null) { _, e -> callback(e == null, e) } }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> callback(false, null) }
        super.onCreate(savedInstanceState)
    }
}
