// Stand-in for Google Play services' CommonStatusCodes (the codes the sign-in stand-in reports).
package com.google.android.gms.common.api

open class CommonStatusCodes {
    companion object {
        const val DEVELOPER_ERROR = 10
    }
}
