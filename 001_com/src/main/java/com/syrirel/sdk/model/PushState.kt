/*
 * Holds three nullable on/off flags and a nullable token string.
 */
package com.syrirel.sdk.model

data class PushState(
  var enable: Boolean?,
  var night: Boolean?,
  var ad: Boolean?,
  var token: String?

)
