// Stand-in for Google Play services' ApiException: a failed call with its status code.
package com.google.android.gms.common.api

class ApiException(val statusCode: Int, statusMessage: String? = null) :
    Exception("$statusCode: ${statusMessage ?: ""}")
