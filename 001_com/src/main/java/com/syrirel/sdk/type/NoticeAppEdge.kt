/*
 * Exposes the schema object type NoticeAppEdge as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class NoticeAppEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("NoticeAppEdge").build()
  }
}
