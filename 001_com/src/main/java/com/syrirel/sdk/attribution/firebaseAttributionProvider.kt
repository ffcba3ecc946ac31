/*
 * Implements the attribution contract with setEnable and initialize overrides that perform no
 * action.
 */
package com.syrirel.sdk.attribution

class firebaseAttributionProvider: AttributionInterface {
    override fun setEnable() {
    }

    override fun initialize() {
    }
}
