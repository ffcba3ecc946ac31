/*
 * Exposes the schema object type CheckPurchaseV3Payload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CheckPurchaseV3Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CheckPurchaseV3Payload").build()
  }
}
