/*
 * Describes the selection for the guest query: one nullable guest field whose deviceId and
 * projectId arguments are both read from the operation's variables, and whose sub-selection is the
 * private __guest list. __guest must stay above __root, since the object initializes its
 * properties top to bottom and __root reads it.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Guest

public object GuestQuerySelections {
  /**
   * id, device_id and user_id are wrapped in notNull, so a non-null guest carries all three; only
   * userdata may be null.
   */
  private val __guest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "device_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userdata",
      type = GraphQLString.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guest",
      type = Guest.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "deviceId",
      value = CompiledVariable("deviceId"))
      .build(),
      CompiledArgument.Builder(
        name = "projectId",
      value = CompiledVariable("projectId"))
      .build()
    ))
    .selections(__guest)
    .build()
  )
}
