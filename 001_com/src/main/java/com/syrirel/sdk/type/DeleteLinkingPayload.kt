/*
 * Exposes the schema object type DeleteLinkingPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class DeleteLinkingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeleteLinkingPayload").build()
  }
}
