/*
 * Declares an internal attribution manager class that has no members.
 */
package com.syrirel.sdk.attribution

internal class AttributionManager {
}
