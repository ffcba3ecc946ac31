/*
 * Exposes a descriptor named "requestGDPRMailPayload", whose lowercase first letter differs from
 * the Kotlin class name.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class RequestGDPRMailPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("requestGDPRMailPayload").build()
  }
}
