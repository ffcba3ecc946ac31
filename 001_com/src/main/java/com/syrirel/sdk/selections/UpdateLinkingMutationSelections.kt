/*
 * Describes the updateLinking mutation for Apollo. One input object, built from five variables
 * that include the member id, username, provider and email, goes to the root field, and the result
 * is reduced to the linking's id. The lists are declared inner first.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Linking
import com.syrirel.sdk.type.UpdateLinkingPayload

public object UpdateLinkingMutationSelections {
  /**
   * The id is the only field asked of the linking, and it is the only non-null one.
   */
  private val __linking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __updateLinking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linking",
      type = Linking.type
    ).selections(__linking).build()
  )

  /**
   * Declared after __updateLinking because object properties initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateLinking",
      type = UpdateLinkingPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "projectId" to CompiledVariable("projectId"),
        "memberId" to CompiledVariable("memberId"),
        "username" to CompiledVariable("username"),
        "provider" to CompiledVariable("provider"),
        "email" to CompiledVariable("email")
      )).build()
    )).selections(__updateLinking).build()
  )
}
