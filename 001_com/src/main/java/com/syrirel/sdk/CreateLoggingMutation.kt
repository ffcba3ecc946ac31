/*
 * Defines a GraphQL mutation that submits one log entry and reads back the id of the created
 * record. All six inputs default to Optional.Absent, so a caller sets only the fields it has.
 * Apollo identifies the operation through id(), document() and name(). It writes the inputs with
 * serializeVariables and parses the reply via adapter() and rootField() into Data, then
 * CreateLogging, then Logging.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateLoggingMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateLoggingMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateLoggingMutationSelections

data class CreateLoggingMutation(
  val projectId: Optional<String> = Optional.Absent,
  val storeId: Optional<String> = Optional.Absent,
  val level: Optional<String> = Optional.Absent,
  val errorCode: Optional<String> = Optional.Absent,
  val message: Optional<String> = Optional.Absent,
  val memberId: Optional<String> = Optional.Absent
) : Mutation<CreateLoggingMutation.Data> {
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CreateLoggingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> =
      CreateLoggingMutation_ResponseAdapter.Data.obj()

  /**
   * Binds the response to the generated selection set under the "data" field of the schema's
   * Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
  ).selections(selections = CreateLoggingMutationSelections.__root).build()

  /**
   * Both createLogging and its logging are nullable, so callers must null-check each level before
   * reading the non-null Logging.id.
   */
  data class Data(
    val createLogging: CreateLogging?
  ) : Mutation.Data

  data class CreateLogging(
    val logging: Logging?
  )

  data class Logging(
    val id: String
  )

  companion object {
    /**
     * Variables are matched by name, not position, so listing level before storeId inside the
     * input object is harmless.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation createLogging(\$projectId: String, \$storeId: String, \$level: String, \$errorCode: String, \$message: String, \$memberId: String) { createLogging(input: { projectId: \$projectId level: \$level storeId: \$storeId errorCode: \$errorCode message: \$message memberId: \$memberId } ) { logging { id } } }"

    const val OPERATION_NAME: String = "createLogging"

    const val OPERATION_ID: String =
        "48cee6b3fecc22c21c40bad398334156f0c64a1cf3f0ad25b9edd67c01d7e847"
  }
}
