/*
 * Exposes one shared Apollo object-type descriptor named "SetMemberPayload" that lists no
 * interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class SetMemberPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SetMemberPayload").build()
  }
}
