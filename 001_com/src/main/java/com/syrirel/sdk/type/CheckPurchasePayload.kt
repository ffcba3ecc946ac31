/*
 * Describes the GraphQL object type "checkPurchasePayload", with its lowercase first letter, and
 * gives it no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CheckPurchasePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "checkPurchasePayload"
    ).build()
  }
}
