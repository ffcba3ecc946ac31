/*
 * Describes the GraphQL object type "signInV3Payload"; the name keeps its lowercase initial.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInV3Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "signInV3Payload"
    ).build()
  }
}
