/*
 * Exposes a descriptor named "signInWithAnonymouslyPayload", whose lowercase first letter differs
 * from the Kotlin class name.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInWithAnonymouslyPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("signInWithAnonymouslyPayload").build()
  }
}
