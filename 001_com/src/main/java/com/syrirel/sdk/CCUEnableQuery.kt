/*
 * Declares a GraphQL query asking whether a project, optionally selected by id, has ccu_enable
 * set. Apollo's runtime sends it using id, document and name, writes variables through
 * serializeVariables, and parses responses into Data and Project via adapter and rootField.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CCUEnableQuery_ResponseAdapter
import com.syrirel.sdk.adapter.CCUEnableQuery_VariablesAdapter
import com.syrirel.sdk.selections.CCUEnableQuerySelections

/**
 * CCUEnable
 */
data class CCUEnableQuery(
  val id: Optional<String?> = Optional.Absent
) : Query<CCUEnableQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter so it can read the id field.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CCUEnableQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CCUEnableQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(CCUEnableQuerySelections.__root)
    .build()

  /**
   * Both project and ccu_enable are nullable, so callers must handle a missing project as well as
   * an unset flag.
   */
  data class Data(
    val project: Project?
  ) : Query.Data

  data class Project(
    val ccu_enable: Boolean?
  )

  companion object {
    const val OPERATION_ID: String =
        "21ee27d8fd9433b06ce4716a2aa161ce25170aad267d2dd4a9e2caf1ba352260"

    /**
     * The ${'$'} escape yields a literal dollar sign, so the text contains the GraphQL variable
     * $id rather than a Kotlin template.
     */
    val OPERATION_DOCUMENT: String =
        "query CCUEnable(${'$'}id: ID) { project(id: ${'$'}id) { ccu_enable } }"

    const val OPERATION_NAME: String = "CCUEnable"
  }
}
