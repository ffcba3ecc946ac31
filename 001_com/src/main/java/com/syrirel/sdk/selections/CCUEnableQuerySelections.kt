/*
 * Describes for the Apollo runtime the shape of a query that reads the boolean ccu_enable of a
 * single project, with the project chosen by the operation's id variable.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.Project

object CCUEnableQuerySelections {
  /**
   * Declared above __root because object properties initialize top to bottom; if it were moved
   * below, it would still be null when __root is built.
   */
  private val __project: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ccu_enable",
      type = GraphQLBoolean.type
  ).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "project",
      type = Project.type
  ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
  )).selections(__project).build()
  )
}
