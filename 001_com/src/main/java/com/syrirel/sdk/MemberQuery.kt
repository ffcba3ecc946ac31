/*
 * Models the Member GraphQL query, which takes no variables and asks only for the current member's
 * id. The response adapter reads the reply into Data and Member, and the selections come from
 * MemberQuerySelections.__root.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.MemberQuery_ResponseAdapter
import com.syrirel.sdk.selections.MemberQuerySelections

/**
 * A plain class with no fields, so equality is defined by hand below rather than coming from a
 * data class.
 */
class MemberQuery : Query<MemberQuery.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // This operation has no variables.
  }

  override fun adapter(): Adapter<Data> = MemberQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  )
    .selections(MemberQuerySelections.__root)
    .build()

  /**
   * Any two MemberQuery instances are equal and share one class-based hash. A subclass instance
   * never equals a plain instance, because the classes compared differ.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "634f041637ee9fe19c9a1bae980ff9b22efe8f55001e226402a6cf9af00adffb"

    val OPERATION_DOCUMENT: String
      get() = "query Member { member { id } }"

    const val OPERATION_NAME: String = "Member"
  }
}
