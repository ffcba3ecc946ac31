/*
 * Singleton two-argument callback taking a nullable status flag and CoreException; invoking it
 * ignores both.
 */
package com.syrirel.sdk.ui

import com.syrirel.sdk.CoreException

internal object IgnoreTermsResult : (Boolean?, CoreException?) -> Unit {
    override fun invoke(status: Boolean?, e: CoreException?) {
    }
}
