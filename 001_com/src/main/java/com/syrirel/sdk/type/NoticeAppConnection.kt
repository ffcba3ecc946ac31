/*
 * Exposes the schema object type NoticeAppConnection as one companion ObjectType value.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class NoticeAppConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("NoticeAppConnection").build()
  }
}
