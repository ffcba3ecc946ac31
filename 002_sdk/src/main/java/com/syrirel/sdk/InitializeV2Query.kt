/*
 * Describes the InitializeV2 GraphQL query and the typed shape of its response for an Apollo
 * Kotlin client. The client reads the constructor arguments through serializeVariables, sends the
 * query text or its id, and decodes the reply through adapter() into the nested data classes
 * below. rootField() gives the same selection tree as structured field metadata, which Apollo uses
 * for its normalized cache. Each nested class mirrors one selection in OPERATION_DOCUMENT, so a
 * field change has to be made in both places.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.InitializeV2Query_ResponseAdapter
import com.syrirel.sdk.adapter.InitializeV2Query_VariablesAdapter
import com.syrirel.sdk.selections.InitializeV2QuerySelections

/**
 * projectId and storeId are required query variables. integrations defaults to Optional.Absent,
 * which leaves the variable out of the request, while Optional.Present(null) sends an explicit
 * null.
 */
data class InitializeV2Query(
  val projectId: String,
  val storeId: String,
  val integrations: Optional<String?> = Optional.Absent
) : Query<InitializeV2Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the projectId, storeId and integrations properties as the request's JSON variables
    // object.
    InitializeV2Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = InitializeV2Query_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, matching the top level of the
   * JSON response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.syrirel.sdk.type.Query.type
  ).selections(InitializeV2QuerySelections.__root).build()

  /**
   * initializeV2 is null whenever the server returns null for that field.
   */
  data class Data(
    val initializeV2: InitializeV2?
  ) : Query.Data

  data class InitializeV2(
    val platform: String?,
    val country: String?,
    val language: String?,
    val remote_ip: String?,
    val sendbox: Boolean?,
    val project: Project?,
    val maintenance: Maintenance?,
    val update: Update?,
    val itemlist: Itemlist?,
    val config: List<Config?>?,
    val integrationConfigs: List<IntegrationConfig?>?
  )

  data class Project(
    val app_id: App_id?,
    val public_key: Public_key?,
    val ncp: Ncp?,
    val hash_key: String?,
    val plugin: Plugin?
  )

  data class App_id(
    val google: String?,
    val one: String?,
    val galaxy: String?
  )

  data class Public_key(
    val google: String?,
    val one: String?
  )

  data class Ncp(
    val objectstorage_access_key: String?,
    val sens_push_service_id: String?
  )

  data class Plugin(
    val url: String?,
    val member_migration: Boolean?
  )

  /**
   * startedAt and endedAt are non-null, unlike the other fields, so a built Maintenance always
   * carries both values.
   */
  data class Maintenance(
    val store: Store?,
    val store_id: String?,
    val message: List<Message?>?,
    val url: String?,
    val startedAt: String,
    val endedAt: String
  )

  data class Store(
    val google: String?,
    val one: String?,
    val galaxy: String?
  )

  data class Message(
    /**
     * 기본 메세지 여부
     */
    val default: Boolean?,
    /**
     * 언어 코드
     */
    val lang: String?,
    /**
     * 메세지 내용
     */
    val value: String?
  )

  /**
   * store_id and project_id are non-null, while the version fields and is_force may be null.
   */
  data class Update(
    val store_id: String,
    /**
     * 앱 버전 정보
     */
    val version: String?,
    /**
     * 버전 코드
     */
    val version_code: String?,
    /**
     * 강제 업데이트 여부
     */
    val is_force: Boolean?,
    val project_id: Project_id
  )

  data class Project_id(
    val app_id: App_id1?
  )

  /**
   * app Id
   */
  data class App_id1(
    val google: String?,
    val one: String?,
    val galaxy: String?
  )

  /**
   * Each store list may be null and may hold null entries.
   */
  data class Itemlist(
    val google: List<Google?>?,
    val one: List<One?>?,
    val galaxy: List<Galaxy?>?
  )

  data class Google(
    val store_item_id: String
  )

  data class One(
    val store_item_id: String
  )

  data class Galaxy(
    val store_item_id: String
  )

  data class Config(
    val key: String,
    val value: String
  )

  data class IntegrationConfig(
    val integration_id: String?,
    val group: String?,
    val key: String?,
    val value: String?,
    val type: String?
  )

  companion object {
    // id() returns this fixed value, so it does not depend on the variable values.
    const val OPERATION_ID: String = "361709a35cc77ba8079b2d9383d0136bbc7d2a4a0e00d6c319372dc5523babc8"

    // The backslashes before each $ keep Kotlin from reading the variable names as string
    // templates. The text has to select every field that the data classes declare.
    val OPERATION_DOCUMENT: String = "query InitializeV2(\$projectId: String!, \$storeId: String!, \$integrations: String) { initializeV2(projectId: \$projectId, storeId: \$storeId, integrations: \$integrations) { platform country language remote_ip sendbox project { app_id { google one galaxy } public_key { google one } ncp { objectstorage_access_key sens_push_service_id } hash_key plugin { url member_migration } } maintenance { store { google one galaxy } store_id message { default lang value } url startedAt endedAt } update { store_id version version_code is_force project_id { app_id { google one galaxy } } } itemlist { google { store_item_id } one { store_item_id } galaxy { store_item_id } } config { key value } integrationConfigs { integration_id group key value type } } }"

    const val OPERATION_NAME: String = "InitializeV2"
  }
}
