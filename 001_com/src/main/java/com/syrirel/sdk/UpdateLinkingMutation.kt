/*
 * Defines the UpdateLinking GraphQL mutation. It sends five optional string variables as the
 * fields of one input object, and it reads back only the id of the resulting linking. An instance
 * holds the variable values. serializeVariables passes them to the variables adapter when the
 * request body is written. adapter() supplies the parser that turns response JSON into the nested
 * Data, UpdateLinking and Linking types. id(), document() and name() return the companion
 * constants, so a client can identify the operation by its text or by its id.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.UpdateLinkingMutation_ResponseAdapter
import com.syrirel.sdk.adapter.UpdateLinkingMutation_VariablesAdapter
import com.syrirel.sdk.selections.UpdateLinkingMutationSelections

/**
 * Every variable defaults to Optional.Absent, which Apollo keeps distinct from
 * Optional.Present(null). The document declares all five as nullable String, so callers may supply
 * any combination, including none.
 */
data class UpdateLinkingMutation(
  val projectId: Optional<String?> = Optional.Absent,
  val memberId: Optional<String?> = Optional.Absent,
  val username: Optional<String?> = Optional.Absent,
  val provider: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
) : Mutation<UpdateLinkingMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    UpdateLinkingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<UpdateLinkingMutation.Data> =
      UpdateLinkingMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field description from the schema's Mutation type and the __root selections,
   * under the name data, matching the top level of the response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
    ).selections(UpdateLinkingMutationSelections.__root)
      .build()

  /**
   * Every level is nullable except Linking.id, so a response may stop with updateLinking or
   * linking set to null. Callers must check both before reading id.
   */
  data class Data(
    val updateLinking: UpdateLinking?,
  ) : Mutation.Data

  data class UpdateLinking(
    val linking: Linking?,
  )

  data class Linking(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "042b9a2182f8ae91b4b7f9a37674795a5d18abb6dff1c9e7e4ed5778f79a247a"

    /**
     * Each ${'$'} produces a literal dollar sign inside the raw string, forming the GraphQL
     * variable references.
     */
    val OPERATION_DOCUMENT: String =
      """mutation UpdateLinking(${'$'}projectId: String, ${'$'}memberId: String, ${'$'}username: String, ${'$'}provider: String, ${'$'}email: String) { updateLinking(input: { projectId: ${'$'}projectId memberId: ${'$'}memberId username: ${'$'}username provider: ${'$'}provider email: ${'$'}email } ) { linking { id } } }"""

    const val OPERATION_NAME: String = "UpdateLinking"
  }
}
