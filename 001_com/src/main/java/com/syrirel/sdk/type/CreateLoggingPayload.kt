/*
 * Exposes the schema object type CreateLoggingPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateLoggingPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateLoggingPayload").build()
  }
}
