/*
 * Declares the two-step contract, setEnable and initialize, that attribution providers implement.
 */
package com.syrirel.sdk.attribution

interface AttributionInterface {

    fun setEnable()
    fun initialize()


}
