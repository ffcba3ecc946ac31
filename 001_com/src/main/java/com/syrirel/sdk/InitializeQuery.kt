package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.InitializeQuery_ResponseAdapter
import com.syrirel.sdk.adapter.InitializeQuery_VariablesAdapter
import com.syrirel.sdk.selections.InitializeQuerySelections

/**
 * InitializeQuery 쿼리
 *
 * @property projectId 프로젝트 아이디
 * @property storeId 스토어 아이디
 */
data class InitializeQuery(val projectId: String, val storeId: String) : 
    Query<InitializeQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, so every instance reports the same operation identifier
   * whatever projectId and storeId hold.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The document declares $projectId and $storeId as non-null String!, which matches the non-null
   * Kotlin constructor properties.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated variables adapter, which writes this instance's projectId and
   * storeId into the JSON variables object.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    InitializeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response's "data" JSON object and produces a Data
   * instance.
   */
  override fun adapter(): Adapter<Data> = InitializeQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field as the schema's Query type, with the generated selection set
   * for this operation.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  ).selections(InitializeQuerySelections.__root).build()

  /**
   * initialize is nullable, so a response whose initialize field is null still parses, as
   * Data(initialize = null).
   */
  data class Data(
    val initialize: Initialize?
  ) : Query.Data

  /**
   * Mirrors the initialize selection set field for field; every property is nullable, so a missing
   * value arrives as null rather than failing the parse.
   */
  data class Initialize(
    val platform: String?,
    val country: String?,
    val language: String?,
    val remote_ip: String?,
    val sendbox: Boolean?,
    val project: Project?,
    val maintenance: Maintenance?,
    val update: Update?,
    val itemlist: Itemlist?,
    val config: List<Config>?
  )

  data class Project(
    val app_id: App_id?,
    val public_key: Public_key?,
    val ncp: Ncp?,
    val hash_key: String?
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
    val objectstorage_secret_key: String?,
    val sens_push_service_id: String?,
    val sens_push_access_key: String?,
    val sens_push_secret_key: String?
  )

  data class Maintenance(
    val store: Store?,
    val store_id: String?,
    val message: List<Message>?,
    val url: String?
  )

  data class Store(
    val google: String?,
    val one: String?,
    val galaxy: String?
  )

  data class Message(
    val default: Boolean?,
    val lang: String?,
    val value: String?
  )

  /**
   * Unlike most types here, store_id and project_id are non-null, so an update object must carry
   * both when it is present.
   */
  data class Update(
    val store_id: String,
    val version: String?,
    val version_code: String?,
    val is_force: Boolean?,
    val project_id: Project_id
  )

  data class Project_id(
    val app_id: App_id1?
  )

  data class App_id1(
    val google: String?,
    val one: String?,
    val galaxy: String?
  )

  /**
   * Holds one nullable list per store key, and each entry carries only a store_item_id.
   */
  data class Itemlist(
    val google: List<Google>?,
    val one: List<One>?,
    val galaxy: List<Galaxy>?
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

  /**
   * Both key and value are non-null, so each config entry is a complete pair.
   */
  data class Config(
    val key: String,
    val value: String
  )

  companion object {
    const val OPERATION_ID: String =
        "a63fab2f5fa5f840dde1057f0f25b85b907b287748c87fb1bcbe5f743d92e724"

    // The backslash before each $ stops Kotlin string interpolation, keeping the GraphQL variable
    // names literal.
    val OPERATION_DOCUMENT: String
      get() =
        "query Initialize(\$projectId: String!, \$storeId: String!) { initialize(projectId: \$projectId, storeId: \$storeId) { platform country language remote_ip sendbox project { app_id { google one galaxy } public_key { google one } ncp { objectstorage_access_key objectstorage_secret_key sens_push_service_id sens_push_access_key sens_push_secret_key } hash_key } maintenance { store { google one galaxy } store_id message { default lang value } url } update { store_id version version_code is_force project_id { app_id { google one galaxy } } } itemlist { google { store_item_id } one { store_item_id } galaxy { store_item_id } } config { key value } } }"

    // Equals the operation name declared in OPERATION_DOCUMENT ("query Initialize").
    const val OPERATION_NAME: String = "Initialize"
  }
}
