/*
 * Describes a mutation that creates an auth code for a project and product and reads back the code
 * as a string.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.AuthCode
import com.syrirel.sdk.type.CreateAuthCodePayload
import com.syrirel.sdk.type.GraphQLString

object CreateAuthCodeMutationSelections {
  /**
   * Selects the string authcode inside the AuthCode object, which is also named authcode, so the
   * response path is createAuthCode.authcode.authcode.
   */
  private val __authcode: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "authcode",
      type = GraphQLString.type
  ).build()
  )

  private val __createAuthCode: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "authcode",
      type = AuthCode.type
  ).selections(__authcode).build()
  )

  /**
   * The input object is built from the projectId and productId variables only; no other keys are
   * sent.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "createAuthCode",
      type = CreateAuthCodePayload.type
  ).arguments(listOf(
      CompiledArgument.Builder("input", mapOf(
      "projectId" to CompiledVariable("projectId"),
      "productId" to CompiledVariable("productId")
  )).build()
  )).selections(__createAuthCode).build()
  )
}
