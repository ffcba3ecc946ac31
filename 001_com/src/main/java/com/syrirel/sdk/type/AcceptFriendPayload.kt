/*
 * Exposes the schema object type AcceptFriendPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class AcceptFriendPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcceptFriendPayload").build()
  }
}
