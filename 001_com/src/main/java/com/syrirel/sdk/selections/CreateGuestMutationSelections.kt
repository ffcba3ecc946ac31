/*
 * Describes a mutation that creates a guest from device, user, password and user data inputs and
 * reads back the stored guest record.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreateGuestPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Guest

object CreateGuestMutationSelections {
  /**
   * Four fields are notNull, while password and userdata may be null; the list is declared before
   * __createGuest so it is initialized when nested there.
   */
  private val __guest: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "project_id",
      type = GraphQLString.type.notNull()
  ).build(),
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
      name = "password",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "userdata",
      type = GraphQLString.type
  ).build()
  )

  /**
   * The guest field itself is nullable, so the whole record can be absent even though four of its
   * fields are notNull.
   */
  private val __createGuest: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "guest",
      type = Guest.type
  ).selections(__guest).build()
  )

  /**
   * The input keys use camelCase (deviceId, userData), while the selected guest fields use
   * snake_case (device_id, userdata), so the names differ between what is sent and what is read
   * back.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "createGuest",
      type = CreateGuestPayload.type
  ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
      "projectId" to CompiledVariable("projectId"),
      "deviceId" to CompiledVariable("deviceId"),
      "userId" to CompiledVariable("userId"),
      "userData" to CompiledVariable("userData"),
      "password" to CompiledVariable("password")
  )).build()
  )).selections(__createGuest).build()
  )
}
