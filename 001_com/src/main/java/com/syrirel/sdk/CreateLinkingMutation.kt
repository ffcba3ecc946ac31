/*
 * Defines a GraphQL mutation for Apollo Kotlin that creates a linking from six optional string
 * inputs and reads back the new linking's id. The data class holds the variables. Apollo calls
 * serializeVariables to write them through the variables adapter, sends the operation text or its
 * id, and parses the reply with the response adapter into nested Data, CreateLinking and Linking
 * objects.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateLinkingMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateLinkingMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateLinkingMutationSelections

/**
 * A variable left at Optional.Absent is omitted from the request, while Optional.Present(null)
 * sends an explicit null.
 */
data class CreateLinkingMutation(
    val projectId: Optional<String?> = Optional.Absent,
    val memberId: Optional<String?> = Optional.Absent,
    val username: Optional<String?> = Optional.Absent,
    val password: Optional<String?> = Optional.Absent,
    val provider: Optional<String?> = Optional.Absent,
    val email: Optional<String?> = Optional.Absent,
) : Mutation<CreateLinkingMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateLinkingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = CreateLinkingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.syrirel.sdk.type.Mutation.type)
    .selections(CreateLinkingMutationSelections.__root).build()

  /**
   * Both createLinking and linking are nullable, so callers must handle null at either level. Only
   * Linking.id is guaranteed non-null.
   */
  data class Data(
    val createLinking: CreateLinking?,
  ) : Mutation.Data

  data class CreateLinking(
    val linking: Linking?,
  )

  data class Linking(
    val id: String,
  )

  companion object {
    /**
     * Returned by id(). Apollo can send this hash instead of the full document when persisted
     * queries are used.
     */
    const val OPERATION_ID: String =
        "af0b65c89874cce38a4ecd46c458feebfe8de80aeb0d3ec9de1566fabc0ca8c8"

    /**
     * Here ${'$'} yields a literal dollar sign, so GraphQL variable names are not read as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateLinking(${'$'}projectId: String, ${'$'}memberId: String, ${'$'}username: String, ${'$'}password: String, ${'$'}provider: String, ${'$'}email: String) { createLinking(input: { projectId: ${'$'}projectId memberId: ${'$'}memberId username: ${'$'}username password: ${'$'}password provider: ${'$'}provider email: ${'$'}email } ) { linking { id } } }"

    const val OPERATION_NAME: String = "CreateLinking"
  }
}
