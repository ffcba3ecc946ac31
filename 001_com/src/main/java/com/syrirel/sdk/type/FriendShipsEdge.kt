/*
 * Exposes the schema object type FriendShipsEdge as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class FriendShipsEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("FriendShipsEdge").build()
  }
}
