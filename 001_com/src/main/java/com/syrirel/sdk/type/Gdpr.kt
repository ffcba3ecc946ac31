/*
 * Describes the GraphQL object type "Gdpr" for Apollo and builds it without interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Gdpr {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "Gdpr"
    ).build()
  }
}
