/*
 * Exposes the schema object type CreateLinkingPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateLinkingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateLinkingPayload").build()
  }
}
