/*
 * Converts the ProjectInfoQuery JSON response to and from its Kotlin model: Data holds an optional
 * Project whose two fields are nullable strings. fromJson matches keys by their index in
 * RESPONSE_NAMES, so their order in the response does not matter, and it passes the nested project
 * object to the Project adapter through obj() and nullable(). toJson writes the keys in a fixed
 * order and always includes each one, writing JSON null for null values.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.ProjectInfoQuery

public object ProjectInfoQuery_ResponseAdapter {
  public object Data : Adapter<ProjectInfoQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("project")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectInfoQuery.Data {
      var _project: ProjectInfoQuery.Project? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _project = Project.obj().nullable().fromJson(reader,
              customScalarAdapters) 
          else -> break
        }
      }
      return ProjectInfoQuery.Data(
        project = _project
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectInfoQuery.Data,
    ) {
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters,
          value.project)
    }
  }

  public object Project : Adapter<ProjectInfoQuery.Project> {
    /**
     * The key names keep the snake_case spelling used in the JSON, and the model properties share
     * those names.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ncp_project_id", "extra_permission")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ProjectInfoQuery.Project {
      var _ncp_project_id: String? = null
      var _extra_permission: String? = null
      // This adapter has no !!, so a project missing either key still builds, with the missing
      // field left null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ncp_project_id = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _extra_permission = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return ProjectInfoQuery.Project(
        ncp_project_id = _ncp_project_id,
        extra_permission = _extra_permission
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ProjectInfoQuery.Project,
    ) {
      // Both keys are written even when null, so a null field appears as an explicit JSON null
      // instead of being left out.
      writer.name("ncp_project_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ncp_project_id)

      writer.name("extra_permission")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.extra_permission)
    }
  }
}
