/*
 * Singleton two-argument callback taking a nullable status flag and CoreException; invoking it
 * ignores both.
 */
package com.syrirel.sdk.ui

import com.syrirel.sdk.CoreException
import kotlin.jvm.internal.Lambda

internal object TermsAndPrivacyOnClick1 : Lambda<Unit>(2), Function2<Boolean?, CoreException?, Unit> {
    override fun invoke(status: Boolean?, e: CoreException?) {
    }
}
