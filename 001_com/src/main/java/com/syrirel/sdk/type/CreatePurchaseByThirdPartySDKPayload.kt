/*
 * Describes the GraphQL object type "createPurchaseByThirdPartySDKPayload" for Apollo and declares
 * no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreatePurchaseByThirdPartySDKPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "createPurchaseByThirdPartySDKPayload"
    ).build()
  }
}
