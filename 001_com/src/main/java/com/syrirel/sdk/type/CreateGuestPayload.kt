/*
 * Describes the GraphQL object type "createGuestPayload"; the name keeps its lowercase initial.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateGuestPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "createGuestPayload"
    ).build()
  }
}
