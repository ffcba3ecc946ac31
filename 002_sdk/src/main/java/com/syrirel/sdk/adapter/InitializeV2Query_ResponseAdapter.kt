/*
 * Converts the JSON of an initializeV2 GraphQL response into InitializeV2Query's nested data
 * classes, and writes those classes back to JSON, using one stateless Adapter object per response
 * type. Data is the entry point. Each fromJson asks reader.selectName for the next listed key,
 * sends the matched index to that field's adapter, and reaches child types through the obj(),
 * nullable() and list() wrappers for objects, nulls and arrays. Values collect in local variables
 * and go to the constructor only after the loop, so key order in the JSON does not matter. Each
 * toJson writes the same tree in a fixed field order.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.syrirel.sdk.InitializeV2Query
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ConvertToStringTemplate", "RedundantExplicitType", "LocalVariableName",
    "MayBeConstant", "RedundantVisibilityModifier")
/**
 * Holds no state of its own, so every nested adapter is a singleton that can be reused across
 * calls.
 */
object InitializeV2Query_ResponseAdapter {
  /**
   * Adapter for the response's top-level data object. Its single field is nullable, so a data
   * object whose initializeV2 is null or absent yields Data(initializeV2 = null).
   */
  object Data : Adapter<InitializeV2Query.Data> {
    /**
     * selectName returns an index into this list, and the when branches below match on that index,
     * so adding or reordering names needs the same change in those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "initializeV2"
    )
    /**
     * Reads fields but never opens or closes the object itself, so the caller must already have
     * the reader positioned inside the data object.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Data {
      // Starts as null, so an absent key gives null rather than an error.
      var _initializeV2: InitializeV2Query.InitializeV2? = null

      // Reads keys until selectName yields an index outside the list. A repeated key overwrites
      // the earlier value, so the last occurrence wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps InitializeV2.fromJson with the beginObject/endObject framing. nullable()
          // turns a JSON null into a Kotlin null without ever reaching that adapter.
          0 -> _initializeV2 =
              InitializeV2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Data(
        initializeV2 = _initializeV2
      )
    }

    /**
     * Writes only the field name and value. The braces around the data object are left to the
     * caller, in the same way fromJson expects to start inside the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Data
    ) {
      writer.name("initializeV2")
      // nullable() writes a null initializeV2 as an explicit JSON null instead of leaving the key
      // out.
      InitializeV2.obj().nullable().toJson(writer, customScalarAdapters, value.initializeV2)
    }
  }

  /**
   * Reads the main initialization payload. Every field at this level is nullable, so missing keys
   * here never fail on their own, although nested adapters such as Update, Maintenance or Config
   * can still throw.
   */
  object InitializeV2 : Adapter<InitializeV2Query.InitializeV2> {
    /**
     * Eleven names with indices 0 to 10, matching the when branches in fromJson. toJson writes the
     * same names in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "platform",
        "country",
        "language",
        "remote_ip",
        "sendbox",
        "project",
        "maintenance",
        "update",
        "itemlist",
        "config",
        "integrationConfigs"
    )
    /**
     * Expects the reader to be inside the object already, which the obj() wrapper in Data
     * arranges. Each nested field recurses into its own adapter, so parsing goes depth-first and
     * comes back here after the child object closes.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.InitializeV2 {
      // One holder per listed name, each null until its key has been read.
      var _platform: String? = null
      var _country: String? = null
      var _language: String? = null
      var _remote_ip: String? = null
      var _sendbox: Boolean? = null
      var _project: InitializeV2Query.Project? = null
      var _maintenance: InitializeV2Query.Maintenance? = null
      var _update: InitializeV2Query.Update? = null
      var _itemlist: InitializeV2Query.Itemlist? = null
      var _config: List<InitializeV2Query.Config?>? = null
      var _integrationConfigs: List<InitializeV2Query.IntegrationConfig?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _remote_ip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sendbox is the only boolean at this level. The other scalars here are nullable
          // strings.
          4 -> _sendbox = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _project =
              Project.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _maintenance =
              Maintenance.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _update =
              Update.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _itemlist =
              Itemlist.obj().nullable().fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out: each element is a Config object or null,
          // the elements form a list, and the list itself may be null. For example, [null,
          // {"key":"a","value":"b"}] yields a two-element list whose first entry is null.
          9 -> _config =
              Config.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Same nesting as config, but IntegrationConfig has only nullable fields, so an element
          // given as {} becomes an IntegrationConfig with all five fields null.
          10 -> _integrationConfigs =
              IntegrationConfig.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built only after the whole object has been consumed, so the constructor receives every
      // field at once whatever order the keys came in.
      return InitializeV2Query.InitializeV2(
        platform = _platform,
        country = _country,
        language = _language,
        remote_ip = _remote_ip,
        sendbox = _sendbox,
        project = _project,
        maintenance = _maintenance,
        update = _update,
        itemlist = _itemlist,
        config = _config,
        integrationConfigs = _integrationConfigs
      )
    }

    /**
     * Emits every field, nulls included, in RESPONSE_NAMES order. The surrounding braces come from
     * the obj() wrapper used by the parent adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.InitializeV2
    ) {
      writer.name("platform")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("language")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("remote_ip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.remote_ip)
      writer.name("sendbox")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.sendbox)
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
      writer.name("maintenance")
      Maintenance.obj().nullable().toJson(writer, customScalarAdapters, value.maintenance)
      writer.name("update")
      Update.obj().nullable().toJson(writer, customScalarAdapters, value.update)
      writer.name("itemlist")
      Itemlist.obj().nullable().toJson(writer, customScalarAdapters, value.itemlist)
      writer.name("config")
      // Mirrors the read chain: a null list is written as JSON null, and null elements become null
      // entries inside the array.
      Config.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.config)
      writer.name("integrationConfigs")
      IntegrationConfig.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.integrationConfigs)
    }
  }

  /**
   * Reads the project block. Four of its fields are nested objects with their own adapters, and
   * hash_key is a plain nullable string.
   */
  object Project : Adapter<InitializeV2Query.Project> {
    val RESPONSE_NAMES: List<String> = listOf(
        "app_id",
        "public_key",
        "ncp",
        "hash_key",
        "plugin"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Project {
      // The nested objects are held as nullable, so the constructor can receive null for any key
      // that never appeared.
      var _app_id: InitializeV2Query.App_id? = null
      var _public_key: InitializeV2Query.Public_key? = null
      var _ncp: InitializeV2Query.Ncp? = null
      var _hash_key: String? = null
      var _plugin: InitializeV2Query.Plugin? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app_id = App_id.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _public_key =
              Public_key.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _ncp = Ncp.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _hash_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _plugin =
              Plugin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Project(
        app_id = _app_id,
        public_key = _public_key,
        ncp = _ncp,
        hash_key = _hash_key,
        plugin = _plugin
      )
    }

    /**
     * Writes hash_key between the nested objects to follow list order. Reordering these writes
     * changes the output order but not what fromJson accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Project
    ) {
      writer.name("app_id")
      App_id.obj().nullable().toJson(writer, customScalarAdapters, value.app_id)
      writer.name("public_key")
      Public_key.obj().nullable().toJson(writer, customScalarAdapters, value.public_key)
      writer.name("ncp")
      Ncp.obj().nullable().toJson(writer, customScalarAdapters, value.ncp)
      writer.name("hash_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_key)
      writer.name("plugin")
      Plugin.obj().nullable().toJson(writer, customScalarAdapters, value.plugin)
    }
  }

  /**
   * Holds three nullable strings under the keys google, one and galaxy. Store and App_id1 read the
   * same three keys but build their own distinct types, so these adapters cannot stand in for one
   * another.
   */
  object App_id : Adapter<InitializeV2Query.App_id> {
    val RESPONSE_NAMES: List<String> = listOf(
        "google",
        "one",
        "galaxy"
    )
    /**
     * An empty object {} yields App_id with all three fields null.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.App_id {
      var _google: String? = null
      var _one: String? = null
      var _galaxy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _google = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _one = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _galaxy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.App_id(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.App_id
    ) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Same pattern as App_id, but with only the google and one keys. Any galaxy key in this object
   * has no branch here, so its value never reaches Public_key.
   */
  object Public_key : Adapter<InitializeV2Query.Public_key> {
    val RESPONSE_NAMES: List<String> = listOf(
        "google",
        "one"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Public_key {
      var _google: String? = null
      var _one: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _google = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _one = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Public_key(
        google = _google,
        one = _one
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Public_key
    ) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
    }
  }

  /**
   * Two nullable string fields, both optional. An empty object yields Ncp with both fields null.
   */
  object Ncp : Adapter<InitializeV2Query.Ncp> {
    val RESPONSE_NAMES: List<String> = listOf(
        "objectstorage_access_key",
        "sens_push_service_id"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Ncp {
      var _objectstorage_access_key: String? = null
      var _sens_push_service_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _objectstorage_access_key =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sens_push_service_id =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Ncp(
        objectstorage_access_key = _objectstorage_access_key,
        sens_push_service_id = _sens_push_service_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Ncp
    ) {
      writer.name("objectstorage_access_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.objectstorage_access_key)
      writer.name("sens_push_service_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sens_push_service_id)
    }
  }

  /**
   * Pairs a nullable url string with a nullable member_migration boolean.
   */
  object Plugin : Adapter<InitializeV2Query.Plugin> {
    val RESPONSE_NAMES: List<String> = listOf(
        "url",
        "member_migration"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Plugin {
      var _url: String? = null
      var _member_migration: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _member_migration = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Plugin(
        url = _url,
        member_migration = _member_migration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Plugin
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("member_migration")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.member_migration)
    }
  }

  /**
   * Unlike its parent adapters, this type has required fields: startedAt and endedAt are read with
   * the non-null StringAdapter and forced with !! when the object is built.
   */
  object Maintenance : Adapter<InitializeV2Query.Maintenance> {
    /**
     * Indices 4 and 5 are the required fields. If names are inserted before them, their branch
     * numbers must move too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "store",
        "store_id",
        "message",
        "url",
        "startedAt",
        "endedAt"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Maintenance {
      var _store: InitializeV2Query.Store? = null
      var _store_id: String? = null
      var _message: List<InitializeV2Query.Message?>? = null
      var _url: String? = null
      var _startedAt: String? = null
      var _endedAt: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store = Store.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _store_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same nested list chain as InitializeV2.config: each element is a Message or null, and
          // the list itself may be null.
          2 -> _message =
              Message.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses StringAdapter rather than NullableStringAdapter, so this field is not read as
          // nullable the way store_id and url are.
          4 -> _startedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _endedAt = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a missing startedAt or endedAt key into a NullPointerException here. For
      // example, {"store_id":"x","startedAt":"t"} passes through the loop but fails at endedAt!!.
      return InitializeV2Query.Maintenance(
        store = _store,
        store_id = _store_id,
        message = _message,
        url = _url,
        startedAt = _startedAt!!,
        endedAt = _endedAt!!
      )
    }

    /**
     * Writes startedAt and endedAt with StringAdapter, matching their non-null types, and every
     * other field through nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Maintenance
    ) {
      writer.name("store")
      Store.obj().nullable().toJson(writer, customScalarAdapters, value.store)
      writer.name("store_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_id)
      writer.name("message")
      Message.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("startedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("endedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.endedAt)
    }
  }

  /**
   * Same key set as App_id, but builds InitializeV2Query.Store. In this file it is used only for
   * Maintenance.store.
   */
  object Store : Adapter<InitializeV2Query.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
        "google",
        "one",
        "galaxy"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Store {
      var _google: String? = null
      var _one: String? = null
      var _galaxy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _google = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _one = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _galaxy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Store(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Store
    ) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * One entry of the maintenance message list: an optional default flag plus lang and value
   * strings, all nullable, so {} yields an entry with every field null.
   */
  object Message : Adapter<InitializeV2Query.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
        "default",
        "lang",
        "value"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Message {
      var _default: Boolean? = null
      var _lang: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _default = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lang = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Message(
        default = _default,
        lang = _lang,
        value = _value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Message
    ) {
      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Two of its five fields are required: store_id and project_id are forced with !! after the
   * loop, so both keys must appear.
   */
  object Update : Adapter<InitializeV2Query.Update> {
    val RESPONSE_NAMES: List<String> = listOf(
        "store_id",
        "version",
        "version_code",
        "is_force",
        "project_id"
    )
    /**
     * Required fields are still tracked as nullable locals during the loop because their keys may
     * not have been seen yet. Non-null is enforced only at construction.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Update {
      var _store_id: String? = null
      var _version: String? = null
      var _version_code: String? = null
      var _is_force: Boolean? = null
      var _project_id: InitializeV2Query.Project_id? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _version_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_force = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() without nullable(): the value has to be a JSON object, and the resulting
          // Project_id is non-null.
          4 -> _project_id = Project_id.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing store_id or project_id throws NullPointerException here, even though
      // the other three fields are optional.
      return InitializeV2Query.Update(
        store_id = _store_id!!,
        version = _version,
        version_code = _version_code,
        is_force = _is_force,
        project_id = _project_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Update
    ) {
      writer.name("store_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_id)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("version_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version_code)
      writer.name("is_force")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_force)
      writer.name("project_id")
      // Writes project_id as an object with no null path, matching its non-null property.
      Project_id.obj().toJson(writer, customScalarAdapters, value.project_id)
    }
  }

  /**
   * Wraps a single nullable app_id object. Update requires the wrapper itself, but the wrapper's
   * contents may be null.
   */
  object Project_id : Adapter<InitializeV2Query.Project_id> {
    val RESPONSE_NAMES: List<String> = listOf(
        "app_id"
    )
    /**
     * Whether the app_id key holds JSON null or is absent, the result is Project_id(app_id =
     * null).
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Project_id {
      var _app_id: InitializeV2Query.App_id1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app_id =
              App_id1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Project_id(
        app_id = _app_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Project_id
    ) {
      writer.name("app_id")
      App_id1.obj().nullable().toJson(writer, customScalarAdapters, value.app_id)
    }
  }

  /**
   * Same three keys as App_id, but produces InitializeV2Query.App_id1, which is the app_id nested
   * under Update.project_id rather than the one under Project.
   */
  object App_id1 : Adapter<InitializeV2Query.App_id1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "google",
        "one",
        "galaxy"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.App_id1 {
      var _google: String? = null
      var _one: String? = null
      var _galaxy: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _google = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _one = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _galaxy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.App_id1(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.App_id1
    ) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Three optional lists keyed google, one and galaxy. Each element is a single-field object with
   * a required store_item_id.
   */
  object Itemlist : Adapter<InitializeV2Query.Itemlist> {
    val RESPONSE_NAMES: List<String> = listOf(
        "google",
        "one",
        "galaxy"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Itemlist {
      // Each list uses the nullable-object, list, nullable-list chain, so a list may be null and
      // may also contain null entries.
      var _google: List<InitializeV2Query.Google?>? = null
      var _one: List<InitializeV2Query.One?>? = null
      var _galaxy: List<InitializeV2Query.Galaxy?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _google =
              Google.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _one =
              One.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _galaxy =
              Galaxy.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Itemlist(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Itemlist
    ) {
      writer.name("google")
      Google.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      One.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      Galaxy.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Single required field. An element object without store_item_id fails at the !! below, and that
   * exception propagates out of Itemlist.fromJson and every caller above it in this file.
   */
  object Google : Adapter<InitializeV2Query.Google> {
    val RESPONSE_NAMES: List<String> = listOf(
        "store_item_id"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Google {
      var _store_item_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Google(
        store_item_id = _store_item_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Google
    ) {
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
    }
  }

  /**
   * Same shape and failure behaviour as Google, but produces InitializeV2Query.One for the one
   * list.
   */
  object One : Adapter<InitializeV2Query.One> {
    val RESPONSE_NAMES: List<String> = listOf(
        "store_item_id"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.One {
      var _store_item_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.One(
        store_item_id = _store_item_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.One
    ) {
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
    }
  }

  /**
   * Same shape and failure behaviour as Google, but produces InitializeV2Query.Galaxy for the
   * galaxy list.
   */
  object Galaxy : Adapter<InitializeV2Query.Galaxy> {
    val RESPONSE_NAMES: List<String> = listOf(
        "store_item_id"
    )
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Galaxy {
      var _store_item_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Galaxy(
        store_item_id = _store_item_id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Galaxy
    ) {
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
    }
  }

  /**
   * A key/value pair in which both parts are required strings. An element missing either key
   * throws at the !! in fromJson. A null element in the config array is handled earlier by
   * nullable() and never reaches this adapter.
   */
  object Config : Adapter<InitializeV2Query.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
        "key",
        "value"
    )
    /**
     * Both reads use StringAdapter, so neither key nor value is read as nullable.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.Config {
      var _key: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.Config(
        key = _key!!,
        value = _value!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.Config
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Five nullable strings. Unlike Config, missing keys leave fields null instead of failing.
   */
  object IntegrationConfig : Adapter<InitializeV2Query.IntegrationConfig> {
    val RESPONSE_NAMES: List<String> = listOf(
        "integration_id",
        "group",
        "key",
        "value",
        "type"
    )
    /**
     * For example, {"key":"k","type":"t"} yields key "k" and type "t", with integration_id, group
     * and value left null.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): InitializeV2Query.IntegrationConfig {
      var _integration_id: String? = null
      var _group: String? = null
      var _key: String? = null
      var _value: String? = null
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _integration_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _group = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeV2Query.IntegrationConfig(
        integration_id = _integration_id,
        group = _group,
        key = _key,
        value = _value,
        type = _type
      )
    }

    /**
     * Writes all five names even when their values are null, so the output always carries the full
     * key set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: InitializeV2Query.IntegrationConfig
    ) {
      writer.name("integration_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.integration_id)
      writer.name("group")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.group)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
