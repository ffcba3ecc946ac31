/*
 * Describes the GraphQL object type "CreateAuthCodePayload" for Apollo, without any interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class CreateAuthCodePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "CreateAuthCodePayload"
    ).build()
  }
}
