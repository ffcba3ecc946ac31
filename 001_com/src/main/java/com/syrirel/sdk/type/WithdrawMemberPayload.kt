/*
 * Describes the GraphQL object type "WithdrawMemberPayload" for Apollo and builds it without
 * interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class WithdrawMemberPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "WithdrawMemberPayload"
    ).build()
  }
}
