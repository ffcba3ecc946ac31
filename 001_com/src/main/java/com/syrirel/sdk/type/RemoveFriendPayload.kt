/*
 * Exposes the schema object type RemoveFriendPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class RemoveFriendPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RemoveFriendPayload").build()
  }
}
