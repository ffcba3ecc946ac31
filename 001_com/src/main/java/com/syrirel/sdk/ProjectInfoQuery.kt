/*
 * Defines a GraphQL query that reads one project's ncp_project_id and extra_permission by an
 * optional ID. serializeVariables hands the id to the variables adapter, adapter() turns the reply
 * into Data, and rootField links the selection set to the schema's Query type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.ProjectInfoQuery_ResponseAdapter
import com.syrirel.sdk.adapter.ProjectInfoQuery_VariablesAdapter
import com.syrirel.sdk.selections.ProjectInfoQuerySelections

data class ProjectInfoQuery(
  val id: Optional<String?> = Optional.Absent
) : Query<ProjectInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProjectInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProjectInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
  .selections(ProjectInfoQuerySelections.__root)
  .build()

  /**
   * project is nullable, so callers must check it for null before reading its fields, and both of
   * those fields may themselves be null.
   */
  data class Data(
    val project: Project?
  ) : Query.Data

  data class Project(
    val ncp_project_id: String?,
    val extra_permission: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "526e912c6cb93299a664af75217df83bc8457019db354c2adb6d5fc38e5540e8"

    val OPERATION_DOCUMENT: String
      get() = """query ProjectInfo(${'$'}id: ID) { project(id: ${'$'}id) { ncp_project_id extra_permission } }"""

    const val OPERATION_NAME: String = "ProjectInfo"
  }
}
