/*
 * Exposes the schema object type SetPushStatePayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SetPushStatePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetPushStatePayload").build()
  }
}
