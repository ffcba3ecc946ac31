/*
 * Describes the LinkingByUser GraphQL query for Apollo, which looks up a linked user by project,
 * username and provider. The three variables are Optional and default to Absent, matching the
 * nullable String types declared in the document. Writing the variables and parsing the response
 * go through the generated adapters, giving Data with an optional LinkingByUser and nested
 * Member_id.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.LinkingByUserQuery_ResponseAdapter
import com.syrirel.sdk.adapter.LinkingByUserQuery_VariablesAdapter
import com.syrirel.sdk.selections.LinkingByUserQuerySelections

/**
 * Linking by provider IDs
 */
data class LinkingByUserQuery(
  val project_id: Optional<String> = Optional.Absent,
  val username: Optional<String> = Optional.Absent,
  val provider: Optional<String> = Optional.Absent
) : Query<LinkingByUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the generated variables adapter; Absent means the caller gave no value,
   * which Apollo keeps distinct from Optional.Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LinkingByUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LinkingByUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Query.type
  ).selections(LinkingByUserQuerySelections.__root).build()

  data class Data(
    val linkingByUser: LinkingByUser?
  ) : Query.Data

  /**
   * When linkingByUser is present, id and username are non-null, while member_id may be null and
   * otherwise carries only an id.
   */
  data class LinkingByUser(
    val id: String,
    val username: String,
    val member_id: Member_id?
  )

  data class Member_id(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String = "d614f90b7c4981fe305490b06dbdae7084df480172f65513f0f3de6e7a49ab42"

    const val OPERATION_NAME: String = "LinkingByUser"

    /**
     * A getter with ${'$'} escapes for literal dollar signs; each field argument reuses its
     * variable's name, including the snake_case project_id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query LinkingByUser(${'$'}project_id: String, ${'$'}username: String, ${'$'}provider: String) { linkingByUser(project_id: ${'$'}project_id, username: ${'$'}username, provider: ${'$'}provider) { id username member_id { id } } }"
  }
}
