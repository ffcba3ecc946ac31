/*
 * Gives Apollo the selection for a project query: one id argument taken from the operation
 * variable of that name, and two string fields read from the returned project.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Project

@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
object ProjectInfoQuerySelections {
  /**
   * Both fields are nullable strings, so either may be absent from a parsed response.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ncp_project_id", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "extra_permission", 
      type = GraphQLString.type
    ).build()
  )

  /**
   * The returned project is nullable, so the whole selection below may yield nothing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "project", 
      type = Project.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id", 
        value = CompiledVariable("id")
      ).build()
    )).selections(__project).build()
  )
}
