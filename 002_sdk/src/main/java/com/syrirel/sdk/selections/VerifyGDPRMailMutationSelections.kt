/*
 * Describes the verifyGDPRMail mutation's shape: one field that takes an input object built from
 * three variables and selects only a nullable integer status.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.VerifyGDPRMailPayload

object VerifyGDPRMailMutationSelections {
  private val __verifyGDPRMail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyGDPRMail",
      type = VerifyGDPRMailPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = buildMap {
          put("projectId", CompiledVariable("projectId"))
          put("email", CompiledVariable("email"))
          // This is the same input layout as the request mutation, with key added. Because status
          // is nullable, a response without it still fits this shape.
          put("key", CompiledVariable("key"))
        }
      )
      .build()
    )).selections(__verifyGDPRMail).build()
  )
}
