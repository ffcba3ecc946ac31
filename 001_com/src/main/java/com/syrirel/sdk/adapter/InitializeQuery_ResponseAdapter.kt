/*
 * Converts the JSON of the InitializeQuery response to and from its Kotlin model classes, with one
 * Apollo Adapter object per model type. Reading starts at Data, which hands the "initialize"
 * object to Initialize. Each adapter then passes nested objects and arrays to the adapter for that
 * child type through obj(), nullable() and list() wrappers, so a read descends the JSON tree depth
 * first. Every fromJson starts each field as a null local, fills it while the reader yields known
 * names, and then builds the model; toJson writes the same fields in the same order. The adapters
 * hold no state beyond their fixed name lists.
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.InitializeQuery

/**
 * Serves only as a namespace, and nested adapters refer to one another by simple name. Inside it,
 * Project means the sibling adapter object InitializeQuery_ResponseAdapter.Project, not the model
 * class InitializeQuery.Project.
 */
object InitializeQuery_ResponseAdapter {

  /**
   * Entry adapter for the query's data object; its single field, initialize, stays null in the
   * result when the key is absent or holds a JSON null.
   */
  object Data : Adapter<InitializeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "initialize"
    )

    /**
     * The shown code never opens or closes an object here, so the reader must already be
     * positioned inside the data object. A repeated key overwrites the earlier value, because each
     * branch only reassigns the local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Data {
      var _initialize: InitializeQuery.Initialize? = null
      while (true) {
        // selectName yields the index of the next field whose name is in RESPONSE_NAMES; any other
        // result falls to the else branch and ends the loop, which is how reading stops at the end
        // of the object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the Initialize adapter with the object's begin and end, and nullable()
          // turns a JSON null into a Kotlin null before the object adapter sees it.
          0 -> _initialize = Initialize.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Data(
        initialize = _initialize
      )
    }

    /**
     * Writes only the field body. The enclosing braces come from the caller, in the same way obj()
     * supplies them for every nested adapter below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Data) {
      writer.name("initialize")
      // Because of nullable(), a null initialize is written as a JSON null under the key rather
      // than being left out.
      Initialize.obj().nullable().toJson(writer, customScalarAdapters, value.initialize)
    }
  }

  /**
   * Reads the main initialize payload: five scalar fields, four nested objects and the config
   * array, with each child handled by its sibling adapter below.
   */
  object Initialize : Adapter<InitializeQuery.Initialize> {
    /**
     * Each name's position is its branch number in fromJson, from platform at 0 to config at 9.
     * Inserting a name shifts every later index, so the when branches must be renumbered to match.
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
      "config"
    )

    /**
     * A field missing from the JSON keeps its initial null, so all ten properties of the result
     * are optional, and this method's own code throws for no absent key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Initialize {
      var _platform: String? = null
      var _country: String? = null
      var _language: String? = null
      var _remote_ip: String? = null
      var _sendbox: Boolean? = null
      var _project: InitializeQuery.Project? = null
      var _maintenance: InitializeQuery.Maintenance? = null
      var _update: InitializeQuery.Update? = null
      var _itemlist: InitializeQuery.Itemlist? = null
      // Holds the raw list, which can still contain null elements until the build step below
      // filters them out.
      var _config: List<InitializeQuery.Config?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _platform = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _remote_ip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // sendbox is read as a nullable Boolean, so a JSON true, false or null each give a
          // value.
          4 -> _sendbox = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _maintenance = Maintenance.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _update = Update.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _itemlist = Itemlist.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain reads a nullable array of nullable config objects. A JSON null for the whole
          // key gives a null list, and each null element inside the array gives a null entry.
          9 -> _config = Config.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Initialize(
        platform = _platform,
        country = _country,
        language = _language,
        remote_ip = _remote_ip,
        sendbox = _sendbox,
        project = _project,
        maintenance = _maintenance,
        update = _update,
        itemlist = _itemlist,
        config = _config?.filterNotNull()
      )
    }

    /**
     * Emits all ten keys in RESPONSE_NAMES order and writes null values explicitly. A value read
     * by fromJson and written back keeps every key, but null list elements dropped on reading do
     * not come back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Initialize) {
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
      Config.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.config)
    }
  }

  /**
   * Reads the project object. Its three nested objects go to App_id, Public_key and Ncp, and
   * hash_key is a plain nullable string.
   */
  object Project : Adapter<InitializeQuery.Project> {
    val RESPONSE_NAMES: List<String> = listOf(
      "app_id",
      "public_key",
      "ncp",
      "hash_key"
    )

    /**
     * Each nested child is optional; a missing or null child leaves the matching property null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Project {
      var _app_id: InitializeQuery.App_id? = null
      var _public_key: InitializeQuery.Public_key? = null
      var _ncp: InitializeQuery.Ncp? = null
      var _hash_key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app_id = App_id.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _public_key = Public_key.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _ncp = Ncp.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _hash_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Project(
        app_id = _app_id,
        public_key = _public_key,
        ncp = _ncp,
        hash_key = _hash_key
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order. That order has no effect on reading, because
     * fromJson matches fields by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Project) {
      writer.name("app_id")
      App_id.obj().nullable().toJson(writer, customScalarAdapters, value.app_id)
      writer.name("public_key")
      Public_key.obj().nullable().toJson(writer, customScalarAdapters, value.public_key)
      writer.name("ncp")
      Ncp.obj().nullable().toJson(writer, customScalarAdapters, value.ncp)
      writer.name("hash_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hash_key)
    }
  }

  /**
   * Reads three optional strings keyed google, one and galaxy. Store and App_id1 read the same
   * three names but build different model classes, so these adapters cannot stand in for one
   * another.
   */
  object App_id : Adapter<InitializeQuery.App_id> {
    val RESPONSE_NAMES: List<String> = listOf(
      "google",
      "one",
      "galaxy"
    )

    /**
     * A JSON null and an absent key both leave the property null, and the two cases cannot be told
     * apart after reading.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.App_id {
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
      return InitializeQuery.App_id(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.App_id) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Only google and one are listed, so this adapter has no galaxy property to fill.
   */
  object Public_key : Adapter<InitializeQuery.Public_key> {
    val RESPONSE_NAMES: List<String> = listOf(
      "google",
      "one"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Public_key {
      var _google: String? = null
      var _one: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _google = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _one = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Public_key(
        google = _google,
        one = _one
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Public_key) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
    }
  }

  /**
   * Reads five nullable string fields of the ncp object, mapping each name to the property of the
   * same name.
   */
  object Ncp : Adapter<InitializeQuery.Ncp> {
    val RESPONSE_NAMES: List<String> = listOf(
      "objectstorage_access_key",
      "objectstorage_secret_key",
      "sens_push_service_id",
      "sens_push_access_key",
      "sens_push_secret_key"
    )

    /**
     * Branches 0 to 4 follow the order of RESPONSE_NAMES above. Each branch only reassigns a
     * local, so a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Ncp {
      var _objectstorage_access_key: String? = null
      var _objectstorage_secret_key: String? = null
      var _sens_push_service_id: String? = null
      var _sens_push_access_key: String? = null
      var _sens_push_secret_key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _objectstorage_access_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _objectstorage_secret_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sens_push_service_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sens_push_access_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sens_push_secret_key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Ncp(
        objectstorage_access_key = _objectstorage_access_key,
        objectstorage_secret_key = _objectstorage_secret_key,
        sens_push_service_id = _sens_push_service_id,
        sens_push_access_key = _sens_push_access_key,
        sens_push_secret_key = _sens_push_secret_key
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Ncp) {
      writer.name("objectstorage_access_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.objectstorage_access_key)
      writer.name("objectstorage_secret_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.objectstorage_secret_key)
      writer.name("sens_push_service_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sens_push_service_id)
      writer.name("sens_push_access_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sens_push_access_key)
      writer.name("sens_push_secret_key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sens_push_secret_key)
    }
  }

  /**
   * Reads the maintenance object: a nested store object, a store_id string, a list of message
   * objects and a url string.
   */
  object Maintenance : Adapter<InitializeQuery.Maintenance> {
    val RESPONSE_NAMES: List<String> = listOf(
      "store",
      "store_id",
      "message",
      "url"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InitializeQuery.Maintenance {
      var _store: InitializeQuery.Store? = null
      var _store_id: String? = null
      // Raw list that may hold null elements; they are removed when the model is built.
      var _message: List<InitializeQuery.Message?>? = null
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store = Store.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _store_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nullable array of nullable Message objects, read element by element with the Message
          // adapter.
          2 -> _message = Message.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Maintenance(
        store = _store,
        store_id = _store_id,
        message = _message?.filterNotNull(),
        url = _url
      )
    }

    /**
     * Writes message with the same wrapper chain used to read it, so the list comes out as a JSON
     * array or as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InitializeQuery.Maintenance) {
      writer.name("store")
      Store.obj().nullable().toJson(writer, customScalarAdapters, value.store)
      writer.name("store_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_id)
      writer.name("message")
      Message.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.message)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads three optional strings under google, one and galaxy into InitializeQuery.Store, the type
   * nested in maintenance.
   */
  object Store : Adapter<InitializeQuery.Store> {
    val RESPONSE_NAMES: List<String> = listOf(
      "google",
      "one",
      "galaxy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Store {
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
      return InitializeQuery.Store(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Store) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Reads one message entry: an optional default flag plus optional lang and value strings.
   */
  object Message : Adapter<InitializeQuery.Message> {
    val RESPONSE_NAMES: List<String> = listOf(
      "default",
      "lang",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Message {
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
      return InitializeQuery.Message(
        default = _default,
        lang = _lang,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Message) {
      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)
      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Unlike the other nested objects, Update has two required fields. store_id and project_id must
   * both be present and non-null, or building the model fails.
   */
  object Update : Adapter<InitializeQuery.Update> {
    val RESPONSE_NAMES: List<String> = listOf(
      "store_id",
      "version",
      "version_code",
      "is_force",
      "project_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Update {
      var _store_id: String? = null
      var _version: String? = null
      var _version_code: String? = null
      var _is_force: Boolean? = null
      var _project_id: InitializeQuery.Project_id? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used here instead of NullableStringAdapter, so store_id is read as a
          // required string with no null handling.
          0 -> _store_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _version_code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_force = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // There is no nullable() wrapper, so project_id goes straight to the object adapter and
          // a JSON null is not turned into a Kotlin null here.
          4 -> _project_id = Project_id.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks turn a missing store_id or project_id into a NullPointerException after the
      // whole object has been read. The exception is not caught in Initialize or Data, so it ends
      // the entire initialize read.
      return InitializeQuery.Update(
        store_id = _store_id!!,
        version = _version,
        version_code = _version_code,
        is_force = _is_force,
        project_id = _project_id!!
      )
    }

    /**
     * Writes store_id and project_id without null handling, matching their non-null model types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Update) {
      writer.name("store_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_id)
      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("version_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version_code)
      writer.name("is_force")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_force)
      writer.name("project_id")
      Project_id.obj().toJson(writer, customScalarAdapters, value.project_id)
    }
  }

  /**
   * Wraps a single optional app_id object. It is read with App_id1 rather than App_id because it
   * maps to a different model class.
   */
  object Project_id : Adapter<InitializeQuery.Project_id> {
    val RESPONSE_NAMES: List<String> = listOf(
      "app_id"
    )

    /**
     * An empty project_id object gives a Project_id whose app_id is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Project_id {
      var _app_id: InitializeQuery.App_id1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _app_id = App_id1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Project_id(
        app_id = _app_id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InitializeQuery.Project_id) {
      writer.name("app_id")
      App_id1.obj().nullable().toJson(writer, customScalarAdapters, value.app_id)
    }
  }

  /**
   * Uses the same three names as App_id but produces InitializeQuery.App_id1, the type nested
   * under update.project_id.
   */
  object App_id1 : Adapter<InitializeQuery.App_id1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "google",
      "one",
      "galaxy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.App_id1 {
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
      return InitializeQuery.App_id1(
        google = _google,
        one = _one,
        galaxy = _galaxy
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.App_id1) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)
      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)
      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Reads three arrays keyed google, one and galaxy; each element is a small object handled by the
   * Google, One or Galaxy adapter below.
   */
  object Itemlist : Adapter<InitializeQuery.Itemlist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "google",
      "one",
      "galaxy"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Itemlist {
      var _google: List<InitializeQuery.Google?>? = null
      var _one: List<InitializeQuery.One?>? = null
      var _galaxy: List<InitializeQuery.Galaxy?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and each of its elements may be null; null elements stay in the local
          // list until they are filtered.
          0 -> _google = Google.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _one = One.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _galaxy = Galaxy.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each list is filtered on its own: a google value of [{...}, null] becomes one element,
      // while a missing one stays null, whatever the other two hold.
      return InitializeQuery.Itemlist(
        google = _google?.filterNotNull(),
        one = _one?.filterNotNull(),
        galaxy = _galaxy?.filterNotNull()
      )
    }

    /**
     * Writes the three arrays in the order google, one, galaxy, each as a JSON array or a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        InitializeQuery.Itemlist) {
      writer.name("google")
      Google.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.google)
      writer.name("one")
      One.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.one)
      writer.name("galaxy")
      Galaxy.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.galaxy)
    }
  }

  /**
   * Reads one item entry whose only field, store_item_id, is required.
   */
  object Google : Adapter<InitializeQuery.Google> {
    val RESPONSE_NAMES: List<String> = listOf(
      "store_item_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Google {
      var _store_item_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If store_item_id is absent, !! throws and aborts the whole Itemlist read and everything
      // above it. A null element in the array never reaches this adapter, because nullable()
      // handles it first.
      return InitializeQuery.Google(
        store_item_id = _store_item_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Google) {
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
    }
  }

  /**
   * Follows the same rule as Google: store_item_id must be present as a string.
   */
  object One : Adapter<InitializeQuery.One> {
    val RESPONSE_NAMES: List<String> = listOf(
      "store_item_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.One {
      var _store_item_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.One(
        store_item_id = _store_item_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.One) {
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
    }
  }

  /**
   * Third of the item entry adapters; a missing store_item_id fails with a NullPointerException
   * from the !! below.
   */
  object Galaxy : Adapter<InitializeQuery.Galaxy> {
    val RESPONSE_NAMES: List<String> = listOf(
      "store_item_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Galaxy {
      var _store_item_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _store_item_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InitializeQuery.Galaxy(
        store_item_id = _store_item_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Galaxy) {
      writer.name("store_item_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_item_id)
    }
  }

  /**
   * Reads one config entry as a required key and a required value, both through the non-null
   * StringAdapter.
   */
  object Config : Adapter<InitializeQuery.Config> {
    val RESPONSE_NAMES: List<String> = listOf(
      "key",
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitializeQuery.Config {
      var _key: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both !! checks run only after the object has ended, so an entry like {key:a} with no value
      // fails here rather than during reading.
      return InitializeQuery.Config(
        key = _key!!,
        value = _value!!
      )
    }

    /**
     * Writes key and then value; both are non-null in the model, so there is no null handling
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitializeQuery.Config) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
