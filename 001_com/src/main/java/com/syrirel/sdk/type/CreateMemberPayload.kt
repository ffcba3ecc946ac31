/*
 * Describes the GraphQL object type "CreateMemberPayload" for Apollo, with no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateMemberPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "CreateMemberPayload"
    ).build()
  }
}
