/*
 * Describes a mutation that registers a member through createMemberByThirdPartySDK and reads back
 * only the new member's id.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreateMemberByThirdPartySDKPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Member

object CreateMemberByThirdPartySDKMutationSelections {
  /**
   * Here id is marked notNull, but member in __createMemberByThirdPartySDK is not, so the result
   * can still be null at the member level.
   */
  private val __member: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
  ).build()
  )

  private val __createMemberByThirdPartySDK: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "member",
      type = Member.type
  ).selections(__member).build()
  )

  /**
   * The input object is assembled at run time from three operation variables, projectId, storeId
   * and id, each placed under a key of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "createMemberByThirdPartySDK",
      type = CreateMemberByThirdPartySDKPayload.type
  ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
      "projectId" to CompiledVariable("projectId"),
      "storeId" to CompiledVariable("storeId"),
      "id" to CompiledVariable("id")
  )).build()
  )).selections(__createMemberByThirdPartySDK).build()
  )
}
