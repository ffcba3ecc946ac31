/*
 * Exposes the schema object type PushState as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class PushState {
  companion object {
    val type: ObjectType = ObjectType.Builder("PushState").build()
  }
}
