/*
 * Exposes the schema object type UpdateLinkingPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class UpdateLinkingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("UpdateLinkingPayload").build()
  }
}
