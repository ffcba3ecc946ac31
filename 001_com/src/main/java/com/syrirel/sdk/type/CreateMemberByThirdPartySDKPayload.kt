/*
 * Describes the GraphQL object type "createMemberByThirdPartySDKPayload" for Apollo and declares
 * no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateMemberByThirdPartySDKPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "createMemberByThirdPartySDKPayload"
    ).build()
  }
}
