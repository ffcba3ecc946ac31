/*
 * Defines a GraphQL mutation that sends an optional project id and a user-data string to the
 * server's setMember field and reads back the id of the affected member. The client calls
 * serializeVariables to write the two variables through the variables adapter. It sends the query
 * text or its id under the operation name. It then decodes the reply with adapter() into the
 * nested Data, SetMember and Member classes, whose shape matches the selections named by
 * rootField.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SetUserDataMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SetUserDataMutation_VariablesAdapter
import com.syrirel.sdk.selections.SetUserDataMutationSelections

/**
 * Both variables default to Optional.Absent, so callers can build this with no arguments, and
 * Optional.Present(null) stays distinct from leaving a value out.
 */
data class SetUserDataMutation(
  val projectId: Optional<String?> = Optional.Absent,
  val userdata: Optional<String?> = Optional.Absent
) : Mutation<SetUserDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SetUserDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
  override fun adapter(): Adapter<Data> = SetUserDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(
    selections = SetUserDataMutationSelections.__root
  ).build()

  /**
   * Every level is nullable except Member.id, so a reply with no setMember or no member still
   * decodes into Data.
   */
  data class Data(
    val setMember: SetMember?
  ) : Mutation.Data 

  data class SetMember(
    val member: Member?
  ) 

  data class Member(
    val id: String
  ) 

  companion object {
    const val OPERATION_ID: String =
        "36ac0b8da86aed5a6f294b62cb4aebe1a747e3a656f9cb7d7e06224be5b07243"

    /**
     * Each ${'$'} puts a literal dollar sign into the text, so $projectId reaches the server as a
     * GraphQL variable instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setUserData(${'$'}projectId: String, ${'$'}userdata: String) { setMember(input: { projectId: ${'$'}projectId userdata: ${'$'}userdata } ) { member { id } } }"

    const val OPERATION_NAME: String = "setUserData"
  }
}
