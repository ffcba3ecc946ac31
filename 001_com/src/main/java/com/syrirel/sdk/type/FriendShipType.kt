/*
 * Exposes the schema object type FriendShipType as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class FriendShipType {
  companion object {
    val type: ObjectType = ObjectType.Builder("FriendShipType").build()
  }
}
