/*
 * Exposes a descriptor named "verifyGDPRMailPayload", whose lowercase first letter differs from
 * the Kotlin class name.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class VerifyGDPRMailPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("verifyGDPRMailPayload").build()
  }
}
