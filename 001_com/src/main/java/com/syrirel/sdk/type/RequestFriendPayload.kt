/*
 * Exposes the schema object type RequestFriendPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class RequestFriendPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("RequestFriendPayload").build()
  }
}
