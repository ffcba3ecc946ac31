/*
 * Describes the CheckAppStatus GraphQL query for the Apollo client, which asks in one round trip
 * for the project's maintenance window and the latest app update for the given store. projectId
 * feeds both fields and storeId only updateApp; the variables and response adapters convert
 * between these classes and JSON. Data nests MaintenanceApp, with per-store values, localized
 * messages and start and end times, and UpdateApp, with version, force flag and per-store app ids.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CheckAppStatusQuery_ResponseAdapter
import com.syrirel.sdk.adapter.CheckAppStatusQuery_VariablesAdapter
import com.syrirel.sdk.selections.CheckAppStatusQuerySelections

data class CheckAppStatusQuery(
  val projectId: String,
  val storeId: String,
) : Query<CheckAppStatusQuery.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CheckAppStatusQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = CheckAppStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(CheckAppStatusQuerySelections.__root)
    .build()

  /**
   * Either part may be null, so a caller has to handle a reply with no maintenance entry or no
   * update entry.
   */
  data class Data(
    val maintenanceApp: MaintenanceApp?,
    val updateApp: UpdateApp?,
  ) : Query.Data

  /**
   * startedAt and endedAt are declared non-null, unlike the rest of the maintenance entry.
   */
  data class MaintenanceApp(
    val store: Store?,
    val store_id: String?,
    val message: List<Message?>?,
    val url: String?,
    val startedAt: String,
    val endedAt: String,
  )

  data class Store(
    val google: String?,
    val one: String?,
    val galaxy: String?,
  )

  data class Message(
    val default: Boolean?,
    val lang: String?,
    val value: String?,
  )

  /**
   * store_id and project_id are non-null, while version, version_code and is_force may be absent.
   */
  data class UpdateApp(
    val store_id: String,
    val version: String?,
    val version_code: String?,
    val is_force: Boolean?,
    val project_id: Project_id,
  )

  data class Project_id(
    val app_id: App_id?,
  )

  data class App_id(
    val google: String?,
    val one: String?,
    val galaxy: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "c7f539a99deb3cf5f3bf24b49778b63f18b763d20a86ffbad8430c6a66969042"

    val OPERATION_DOCUMENT: String
      get() = "query CheckAppStatus(\$projectId: String!, \$storeId: String!) { maintenanceApp(projectId: \$projectId) { store { google one galaxy } store_id message { default lang value } url startedAt endedAt } updateApp(projectId: \$projectId, storeId: \$storeId) { store_id version version_code is_force project_id { app_id { google one galaxy } } } }"

    const val OPERATION_NAME: String = "CheckAppStatus"
  }
}
