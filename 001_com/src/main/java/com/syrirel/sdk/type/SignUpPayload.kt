/*
 * Exposes the schema object type SignUpPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignUpPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignUpPayload").build()
  }
}
