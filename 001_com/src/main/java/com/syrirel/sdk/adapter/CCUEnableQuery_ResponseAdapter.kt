/*
 * Converts the JSON response of CCUEnableQuery to and from its Kotlin data classes. Data reads the
 * top-level "project" field and hands it to Project, which reads the nullable boolean
 * "ccu_enable".
 */
package com.syrirel.sdk.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.CCUEnableQuery

object CCUEnableQuery_ResponseAdapter {
  object Data : Adapter<CCUEnableQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so changing the order means renumbering the branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("project")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CCUEnableQuery.Data {
      var projectValue: CCUEnableQuery.Project? = null
      // Reads names until selectName gives a result other than 0, which ends the loop. A missing
      // "project" leaves the value null, and a repeated one keeps the last value read.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> projectValue = Project.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return CCUEnableQuery.Data(
        project = projectValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CCUEnableQuery.Data) {
      writer.name("project")
      // obj() adds the object braces around Project's fields, and nullable() writes JSON null
      // instead when project is null.
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
    }
  }

  object Project : Adapter<CCUEnableQuery.Project> {
    val RESPONSE_NAMES: List<String> = listOf("ccu_enable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CCUEnableQuery.Project {
      var ccu_enableValue: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ccu_enableValue = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break@loop
        }
      }
      return CCUEnableQuery.Project(
        ccu_enable = ccu_enableValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CCUEnableQuery.Project) {
      writer.name("ccu_enable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.ccu_enable)
    }
  }
}
