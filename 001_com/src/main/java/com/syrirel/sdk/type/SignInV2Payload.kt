/*
 * Describes the GraphQL object type "SignInV2Payload" for Apollo, with no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignInV2Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "SignInV2Payload"
    ).build()
  }
}
