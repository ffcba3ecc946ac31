/*
 * Exposes the schema object type SignInWithCredentialPayload as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInWithCredentialPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SignInWithCredentialPayload").build()
  }
}
