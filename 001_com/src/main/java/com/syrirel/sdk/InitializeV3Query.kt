package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.InitializeV3Query_ResponseAdapter
import com.syrirel.sdk.adapter.InitializeV3Query_VariablesAdapter
import com.syrirel.sdk.selections.InitializeV3QuerySelections

/**
 * Represents the GraphQL operation with the following text:
 *
 * ```
 * query InitializeV3($projectId: String!, $storeId: String!, $projectKey: String!)
 * {
 *   initializeV3(
 *     projectId: $projectId
 *     storeId: $storeId
 *     projectKey: $projectKey
 *   ) {
 *     platform
 *     country
 *     language
 *     remote_ip
 *     sandbox
 *     store
 *     push
 *     urls {
 *       key
 *       value
 *     }
 *     project {
 *       app_id {
 *         google
 *         one
 *         galaxy
 *       }
 *       public_key {
 *         google
 *         one
 *       }
 *       ncp {
 *         objectstorage_access_key
 *         sens_push_service_id
 *       }
 *       hash_key
 *       plugin {
 *         url
 *         member_migration
 *       }
 *     }
 *     maintenance {
 *       store {
 *         google
 *         one
 *         galaxy
 *       }
 *       store_id
 *       message {
 *         default
 *         lang
 *         value
 *       }
 *       url
 *       startedAt
 *       endedAt
 *     }
 *     update {
 *       store_id
 *       version
 *       version_code
 *       is_force
 *       project_id {
 *         app_id {
 *           google
 *           one
 *           galaxy
 *         }
 *       }
 *     }
 *     config {
 *       key
 *       value
 *     }
 *     iap {
 *       id
 *       store_id
 *       store_item_id
 *       name
 *       type
 *     }
 *     integrationConfigs {
 *       integration_id
 *       group
 *       key
 *       value
 *       type
 *     }
 *   }
 * }
 * ```
 */
data class InitializeV3Query(
  val projectId: String,
  val storeId: String,
  val projectKey: String,
) : Query<InitializeV3Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    InitializeV3Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = InitializeV3Query_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
  .selections(InitializeV3QuerySelections.__root)
  .build()

  var ignoreErrors: Boolean = false
    private set

  data class Data(
    val initializeV3: InitializeV3?,
  ) : Query.Data

  data class InitializeV3(
    val platform: String?,
    val country: String?,
    val language: String?,
    val remote_ip: String?,
    val sandbox: Boolean?,
    val store: Boolean?,
    val push: Boolean?,
    val urls: List<Url?>?,
    val project: Project?,
    val maintenance: Maintenance?,
    val update: Update?,
    val config: List<Config?>?,
    val iap: List<Iap?>?,
    val integrationConfigs: List<IntegrationConfig?>?,
  )

  data class Url(
    val key: String,
    val value: String,
  )

  data class Project(
    val app_id: App_id?,
    val public_key: Public_key?,
    val ncp: Ncp?,
    val hash_key: String?,
    val plugin: Plugin?,
  )

  data class App_id(
    val google: String?,
    val one: String?,
    val galaxy: String?,
  )

  data class Public_key(
    val google: String?,
    val one: String?,
  )

  data class Ncp(
    val objectstorage_access_key: String?,
    val sens_push_service_id: String?,
  )

  data class Plugin(
    val url: String?,
    val member_migration: Boolean?,
  )

  data class Maintenance(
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

  data class Update(
    val store_id: String,
    val version: String?,
    val version_code: String?,
    val is_force: Boolean?,
    val project_id: Project_id,
  )

  data class Project_id(
    val app_id: App_id1?,
  )

  data class App_id1(
    val google: String?,
    val one: String?,
    val galaxy: String?,
  )

  data class Config(
    val key: String,
    val value: String,
  )

  data class Iap(
    val id: String,
    val store_id: String,
    val store_item_id: String,
    val name: String,
    val type: String?,
  )

  data class IntegrationConfig(
    val integration_id: String?,
    val group: String?,
    val key: String?,
    val value: String?,
    val type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "710ed1ff841d583f29ca2c2d461a529c279787634a2f52af502de9d09719ffee"

    /**
     * The minimized GraphQL document being sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query InitializeV3($projectId: String!, $storeId: String!, $projectKey: String!)
     * {
     *   initializeV3(
     *     projectId: $projectId
     *     storeId: $storeId
     *     projectKey: $projectKey
     *   ) {
     *     platform
     *     country
     *     language
     *     remote_ip
     *     sandbox
     *     store
     *     push
     *     urls {
     *       key
     *       value
     *     }
     *     project {
     *       app_id {
     *         google
     *         one
     *         galaxy
     *       }
     *       public_key {
     *         google
     *         one
     *       }
     *       ncp {
     *         objectstorage_access_key
     *         sens_push_service_id
     *       }
     *       hash_key
     *       plugin {
     *         url
     *         member_migration
     *       }
     *     }
     *     maintenance {
     *       store {
     *         google
     *         one
     *         galaxy
     *       }
     *       store_id
     *       message {
     *         default
     *         lang
     *         value
     *       }
     *       url
     *       startedAt
     *       endedAt
     *     }
     *     update {
     *       store_id
     *       version
     *       version_code
     *       is_force
     *       project_id {
     *         app_id {
     *           google
     *           one
     *           galaxy
     *         }
     *       }
     *     }
     *     config {
     *       key
     *       value
     *     }
     *     iap {
     *       id
     *       store_id
     *       store_item_id
     *       name
     *       type
     *     }
     *     integrationConfigs {
     *       integration_id
     *       group
     *       key
     *       value
     *       type
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String = "query InitializeV3(${'$'}projectId: String!, ${'$'}storeId: String!, ${'$'}projectKey: String!) { initializeV3(projectId: ${'$'}projectId, storeId: ${'$'}storeId, projectKey: ${'$'}projectKey) { platform country language remote_ip sandbox store push urls { key value } project { app_id { google one galaxy } public_key { google one } ncp { objectstorage_access_key sens_push_service_id } hash_key plugin { url member_migration } } maintenance { store { google one galaxy } store_id message { default lang value } url startedAt endedAt } update { store_id version version_code is_force project_id { app_id { google one galaxy } } } config { key value } iap { id store_id store_item_id name type } integrationConfigs { integration_id group key value type } } }"

    const val OPERATION_NAME: String = "InitializeV3"
  }
}
