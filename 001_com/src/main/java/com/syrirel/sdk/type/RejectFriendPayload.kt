/*
 * Exposes the schema object type RejectFriendPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class RejectFriendPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RejectFriendPayload").build()
  }
}
