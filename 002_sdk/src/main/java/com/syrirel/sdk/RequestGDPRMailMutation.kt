/*
 * Defines a GraphQL mutation that sends a project id and an email, and reads back a key and an
 * expiry value. serializeVariables writes this instance's fields out as operation variables
 * through the variables adapter. adapter() parses the response JSON into Data, and rootField()
 * gives the selection tree rooted at the schema's Mutation type. The companion constants supply
 * the text, identifier and name that document(), id() and name() return.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.RequestGDPRMailMutation_ResponseAdapter
import com.syrirel.sdk.adapter.RequestGDPRMailMutation_VariablesAdapter
import com.syrirel.sdk.selections.RequestGDPRMailMutationSelections

data class RequestGDPRMailMutation(
  val projectId: String,
  val email: String,
) : Mutation<RequestGDPRMailMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Both projectId and email are non-null and declared String! in the operation text, so they are
   * always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RequestGDPRMailMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RequestGDPRMailMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name="data",
      type=com.syrirel.sdk.type.Mutation.type
  ).selections(RequestGDPRMailMutationSelections.__root).build()

  /**
   * Every response field is nullable, so callers must handle a null requestGDPRMail as well as a
   * null key or expiredAt.
   */
  data class Data(
    val requestGDPRMail: RequestGDPRMail?,
  ) : Mutation.Data

  data class RequestGDPRMail(
    val key: String?,
    val expiredAt: String?,
  )

  /**
   * The ${'$'} escapes make the string hold literal dollar signs for the GraphQL variables instead
   * of Kotlin string templates.
   */
  companion object {
    /**
     * The query or mutation executed by this operation
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RequestGDPRMail(${'$'}projectId: String!, ${'$'}email: String!) { requestGDPRMail(input: { projectId: ${'$'}projectId email: ${'$'}email } ) { key expiredAt } }"

    const val OPERATION_ID: String = "cdec86e8d9adec0d09de75512ba04665743764ce40ed8727322d94fa9eca64df"

    const val OPERATION_NAME: String = "RequestGDPRMail"
  }
}
