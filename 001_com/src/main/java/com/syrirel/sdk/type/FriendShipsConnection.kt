/*
 * Exposes the schema object type FriendShipsConnection as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class FriendShipsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("FriendShipsConnection").build()
  }
}
