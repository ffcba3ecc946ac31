package com.syrirel.sdk.utils

import android.content.Context
import android.net.Uri

// Resolves the real file path of a URI via the pre-API 11 lookup; the context must not be null.
internal class RealPathGetter(private val context: Context?, private val uri: Uri) : () -> String? {

    /**
     * Calling the instance as a function repeats the lookup each time; no result is cached.
     */
    override operator fun invoke(): String? {
        // A null context fails here with NullPointerException, not when the object is constructed.
        return Utils.getRealPathFromURI_BelowAPI11(context!!, uri)
    }
}
