/*
 * Declares an empty helper class that holds no state and defines no methods.
 */
package com.syrirel.sdk.helper

class AnalyticsHelper {
}
