/*
 * Describes the requestGDPRMail mutation's shape: one field that takes a single input object and
 * selects a key and an expiry time, both nullable strings.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.RequestGDPRMailPayload

object RequestGDPRMailMutationSelections {
  private val __requestGDPRMail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = GraphQLString.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestGDPRMail",
      type = RequestGDPRMailPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = buildMap {
          // Each map key becomes a field name of the input object, and each value is resolved from
          // the operation variable of the same name.
          put("projectId", CompiledVariable("projectId"))
          put("email", CompiledVariable("email"))
        }
      )
      .build()
    )).selections(__requestGDPRMail).build()
  )
}
