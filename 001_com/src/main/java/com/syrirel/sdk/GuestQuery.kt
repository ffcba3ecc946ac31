/*
 * Describes the Guest GraphQL query for Apollo Kotlin, which looks up a guest record by projectId
 * and deviceId. Both values are written as variables by the generated variables adapter. The reply
 * is read by the response adapter into Data, which holds a nullable Guest. rootField() ties the
 * GuestQuerySelections tree to the schema Query type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.GuestQuery_ResponseAdapter
import com.syrirel.sdk.adapter.GuestQuery_VariablesAdapter
import com.syrirel.sdk.selections.GuestQuerySelections

data class GuestQuery(
  val projectId: String,
  val deviceId: String,
) : Query<GuestQuery.Data> {
  var ignoreErrors: Boolean = false
    private set

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Both constructor properties, projectId and deviceId, are read from this instance by the
    // variables adapter.
    GuestQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  override fun adapter(): Adapter<Data> = GuestQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  ).selections(
    selections = GuestQuerySelections.__root
  ).build()

  /**
   * guest is nullable, so a lookup that finds no record can come back as null rather than as an
   * error.
   */
  data class Data(
    val guest: Guest?,
  ) : Query.Data

  /**
   * id, device_id and user_id are declared non-null, while userdata may be null; the snake_case
   * names match the field names in the query text.
   */
  data class Guest(
    val id: String,
    val device_id: String,
    val user_id: String,
    val userdata: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7a01dfc2ac0836a55e6ec42d4c98043ef03501b0450a0843eef6ecabbef3d574"

    const val OPERATION_NAME: String = "Guest"

    val OPERATION_DOCUMENT: String
      get() =
        "query Guest(${'$'}projectId: String!, ${'$'}deviceId: String!) { guest(projectId: ${'$'}projectId, deviceId: ${'$'}deviceId) { id device_id user_id userdata } }"
  }
}
