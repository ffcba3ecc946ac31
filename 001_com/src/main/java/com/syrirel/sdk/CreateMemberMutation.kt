/*
 * Defines a GraphQL mutation that creates a member in a project's store, with an optional username
 * and password, and reads back the new member's id. serializeVariables writes the variables
 * through the variables adapter, and OPERATION_DOCUMENT is the text sent. adapter() parses the
 * reply into the nested, nullable Data classes. rootField ties the selections to the Mutation root
 * type.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateMemberMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateMemberMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateMemberMutationSelections

data class CreateMemberMutation(
  val projectId: String,
  val storeId: String,
  val username: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent
) : Mutation<CreateMemberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CreateMemberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CreateMemberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.syrirel.sdk.type.Mutation.type
      ).selections(CreateMemberMutationSelections.__root).build()

  /**
   * createMember and member are both nullable, so the new member's id is reachable only after
   * checking each level.
   */
  data class Data(
    val createMember: CreateMember?
  ) : Mutation.Data

  data class CreateMember(
    val member: Member?
  )

  data class Member(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "91ae52a11803de8d7ad77785a61ec76d272cffa4c11e20c28d29cc6194c83f42"

    /**
     * username and password are declared as nullable String here, unlike the required projectId
     * and storeId. This matches their Optional properties.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateMember(\$projectId: String!, \$storeId: String!, \$username: String, \$password: String) { createMember(input: { projectId: \$projectId storeId: \$storeId username: \$username password: \$password } ) { member { id } } }"

    const val OPERATION_NAME: String = "CreateMember"
  }
}
