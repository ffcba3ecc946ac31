/*
 * Exposes the schema object type CreateTrackEventPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateTrackEventPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateTrackEventPayload").build()
  }
}
