/*
 * Exposes the schema object type CreatePurchaseV3Payload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreatePurchaseV3Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreatePurchaseV3Payload").build()
  }
}
