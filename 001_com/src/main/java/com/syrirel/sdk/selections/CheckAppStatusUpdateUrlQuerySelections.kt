/*
 * Describes a query that reads only the url of updateApp, a narrower selection on the same field
 * and arguments that the app status query also uses.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Update

object CheckAppStatusUpdateUrlQuerySelections {
  private val __updateApp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Both arguments take their values from the operation's projectId and storeId variables when the
   * query runs.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "updateApp",
      type = Update.type
  ).arguments(listOf(
      CompiledArgument.Builder("projectId", CompiledVariable("projectId")).build(),
      CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build()
  )).selections(__updateApp).build()
  )
}
