/*
 * Exposes a descriptor named "signInWithTokenPayload", whose lowercase first letter differs from
 * the Kotlin class name.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInWithTokenPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("signInWithTokenPayload").build()
  }
}
