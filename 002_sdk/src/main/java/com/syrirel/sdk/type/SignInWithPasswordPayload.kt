/*
 * Exposes a descriptor named "signInWithPasswordPayload", whose lowercase first letter differs
 * from the Kotlin class name.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInWithPasswordPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("signInWithPasswordPayload").build()
  }
}
