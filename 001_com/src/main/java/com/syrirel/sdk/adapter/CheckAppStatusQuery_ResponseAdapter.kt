/*
 * Converts the JSON response of CheckAppStatusQuery to and from nested Kotlin data classes. Data
 * reads maintenanceApp and updateApp and hands each to its own adapter. MaintenanceApp in turn
 * uses Store and a list of Message, while UpdateApp uses Project_id, which uses App_id. Every
 * fromJson fills local variables in a selectName loop and then builds the result, and every toJson
 * writes its fields in the order of its RESPONSE_NAMES. Fields read with the plain StringAdapter,
 * or through obj() without nullable(), are required, and a missing one throws at the !! when the
 * object is built.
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
import com.syrirel.sdk.CheckAppStatusQuery

object CheckAppStatusQuery_ResponseAdapter {
  object Data : Adapter<CheckAppStatusQuery.Data> {
    /**
     * Positions 0 and 1 here are the when branch numbers in fromJson below, so the two must stay
     * in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("maintenanceApp", "updateApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.Data {
      var maintenanceAppValue: CheckAppStatusQuery.MaintenanceApp? = null
      var updateAppValue: CheckAppStatusQuery.UpdateApp? = null
      // The loop runs until selectName returns something other than 0 or 1. Either field may be
      // absent, and it then stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> maintenanceAppValue = MaintenanceApp.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> updateAppValue = UpdateApp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAppStatusQuery.Data(
        maintenanceApp = maintenanceAppValue,
        updateApp = updateAppValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.Data) {
      // Both names are always written, as JSON null when absent, so the output has the same two
      // keys whatever the value holds.
      writer.name("maintenanceApp")
      MaintenanceApp.obj().nullable().toJson(writer, customScalarAdapters, value.maintenanceApp)

      writer.name("updateApp")
      UpdateApp.obj().nullable().toJson(writer, customScalarAdapters, value.updateApp)
    }
  }

  object MaintenanceApp : Adapter<CheckAppStatusQuery.MaintenanceApp> {
    /**
     * Six names, and branches 0 to 5 in fromJson map to them by position.
     */
    val RESPONSE_NAMES: List<String> = listOf("store", "store_id", "message", "url", "startedAt", "endedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.MaintenanceApp {
      var storeValue: CheckAppStatusQuery.Store? = null
      var store_idValue: String? = null
      var messageValue: List<CheckAppStatusQuery.Message?>? = null
      var urlValue: String? = null
      // startedAt and endedAt start null like the rest but, unlike them, must be filled before the
      // constructor call.
      var startedAtValue: String? = null
      var endedAtValue: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> storeValue = Store.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> store_idValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Two levels of null are allowed: message may be JSON null as a whole, and each element
          // may be null. So [null, {...}] gives a two-element list whose first entry is null.
          2 -> messageValue = Message.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> urlValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter is used without nullable(), so unlike url just above it has no null
          // case, and startedAt is expected as a JSON string.
          4 -> startedAtValue = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> endedAtValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAppStatusQuery.MaintenanceApp(
        store = storeValue,
        store_id = store_idValue,
        message = messageValue,
        url = urlValue,
        startedAt = startedAtValue!!,
        endedAt = endedAtValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.MaintenanceApp) {
      writer.name("store")
      Store.obj().nullable().toJson(writer, customScalarAdapters, value.store)

      writer.name("store_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.store_id)

      writer.name("message")
      // Mirrors the read path: a null list is written as JSON null, and otherwise as an array
      // whose null entries are written as null.
      Message.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.message)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("startedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("endedAt")
      StringAdapter.toJson(writer, customScalarAdapters, value.endedAt)
    }
  }

  object Store : Adapter<CheckAppStatusQuery.Store> {
    /**
     * Same three names as App_id, but the two adapters are separate because they produce different
     * Kotlin types.
     */
    val RESPONSE_NAMES: List<String> = listOf("google", "one", "galaxy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.Store {
      var googleValue: String? = null
      var oneValue: String? = null
      var galaxyValue: String? = null
      // All three store fields are optional. Any other selectName result ends the loop, and
      // missing names stay null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> googleValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> oneValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> galaxyValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAppStatusQuery.Store(
        google = googleValue,
        one = oneValue,
        galaxy = galaxyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.Store) {
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)

      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)

      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }

  object Message : Adapter<CheckAppStatusQuery.Message> {
    /**
     * default, lang and value are read by these positions. All three are nullable, so an empty
     * object gives a Message of three nulls.
     */
    val RESPONSE_NAMES: List<String> = listOf("default", "lang", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.Message {
      var defaultValue: Boolean? = null
      var langValue: String? = null
      var valueValue: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> defaultValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> langValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> valueValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAppStatusQuery.Message(
        default = defaultValue,
        lang = langValue,
        value = valueValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.Message) {
      writer.name("default")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.default)

      writer.name("lang")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lang)

      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object UpdateApp : Adapter<CheckAppStatusQuery.UpdateApp> {
    /**
     * store_id and project_id are the required fields of this object, and the other three may be
     * missing or null.
     */
    val RESPONSE_NAMES: List<String> = listOf("store_id", "version", "version_code", "is_force", "project_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.UpdateApp {
      var store_idValue: String? = null
      var versionValue: String? = null
      var version_codeValue: String? = null
      var is_forceValue: Boolean? = null
      var project_idValue: CheckAppStatusQuery.Project_id? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required: it is read with StringAdapter and checked by the !! in the constructor call
          // below.
          0 -> store_idValue = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> versionValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> version_codeValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> is_forceValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() without nullable() means project_id must be a JSON object, and a JSON null here
          // is not accepted, unlike app_id inside it.
          4 -> project_idValue = Project_id.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built only after the loop ends. A missing store_id or project_id throws at its !!, and no
      // UpdateApp is returned.
      return CheckAppStatusQuery.UpdateApp(
        store_id = store_idValue!!,
        version = versionValue,
        version_code = version_codeValue,
        is_force = is_forceValue,
        project_id = project_idValue!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.UpdateApp) {
      writer.name("store_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.store_id)

      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)

      writer.name("version_code")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version_code)

      writer.name("is_force")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_force)

      writer.name("project_id")
      // Written as an object with no null case, matching the non-null project_id type.
      Project_id.obj().toJson(writer, customScalarAdapters, value.project_id)
    }
  }

  object Project_id : Adapter<CheckAppStatusQuery.Project_id> {
    val RESPONSE_NAMES: List<String> = listOf("app_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.Project_id {
      var app_idValue: CheckAppStatusQuery.App_id? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // app_id may be JSON null, which gives a Project_id whose app_id is null while the
          // wrapper itself is still present.
          0 -> app_idValue = App_id.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAppStatusQuery.Project_id(
        app_id = app_idValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.Project_id) {
      writer.name("app_id")
      // obj() supplies the braces for App_id's three fields, and nullable() writes JSON null
      // instead when app_id is null.
      App_id.obj().nullable().toJson(writer, customScalarAdapters, value.app_id)
    }
  }

  object App_id : Adapter<CheckAppStatusQuery.App_id> {
    val RESPONSE_NAMES: List<String> = listOf("google", "one", "galaxy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckAppStatusQuery.App_id {
      var googleValue: String? = null
      var oneValue: String? = null
      var galaxyValue: String? = null
      loop@ while (true) {
        // Each of google, one and galaxy is optional and independent. An object with only "one"
        // yields App_id(null, value, null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> googleValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> oneValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> galaxyValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckAppStatusQuery.App_id(
        google = googleValue,
        one = oneValue,
        galaxy = galaxyValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckAppStatusQuery.App_id) {
      // Key order in the output follows RESPONSE_NAMES, with all three keys present even when
      // their values are null.
      writer.name("google")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.google)

      writer.name("one")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.one)

      writer.name("galaxy")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.galaxy)
    }
  }
}
