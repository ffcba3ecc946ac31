/*
 * Describes the GraphQL object type "SignOutPayload" for Apollo, with no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SignOutPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "SignOutPayload"
    ).build()
  }
}
