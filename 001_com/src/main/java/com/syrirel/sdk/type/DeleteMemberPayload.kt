/*
 * Describes the GraphQL object type "DeleteMemberPayload" for Apollo, with no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class DeleteMemberPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "DeleteMemberPayload"
    ).build()
  }
}
