/*
 * Describes the GraphQL object type "SignInPayload" for Apollo, with no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "SignInPayload"
    ).build()
  }
}
