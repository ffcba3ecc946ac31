/*
 * Exposes one shared Apollo object-type descriptor named "Plugin" that lists no interfaces.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.ObjectType

class Plugin {
  companion object {
    val type: ObjectType = ObjectType.Builder("Plugin").build()
  }
}
