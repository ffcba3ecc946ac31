/*
 * Describes the deleteMember GraphQL mutation for the Apollo Kotlin runtime. The constructor holds
 * the three required variables, and serializeVariables hands them to
 * DeleteMemberMutation_VariablesAdapter. adapter() parses the reply into the nested Data,
 * DeleteMember and Member classes. The runtime sends document() together with the serialized
 * variables and matches the response against the selection tree from rootField.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.DeleteMemberMutation_ResponseAdapter
import com.syrirel.sdk.adapter.DeleteMemberMutation_VariablesAdapter
import com.syrirel.sdk.selections.DeleteMemberMutationSelections

data class DeleteMemberMutation(
  val projectId: String,
  val id: String,
  val storeId: String
) : com.apollographql.apollo3.api.Mutation<DeleteMemberMutation.Data> {
  /**
   * Fixed at false and declared in the class body, so the data-class equals, hashCode and copy
   * ignore it.
   */
  val ignoreErrors: Boolean = false

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // The variable names the adapter writes (projectId, id, storeId) must match the $ names
    // declared in OPERATION_DOCUMENT.
    DeleteMemberMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  override fun adapter(): Adapter<Data> = DeleteMemberMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, with its
   * selections taken from DeleteMemberMutationSelections.__root.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.syrirel.sdk.type.Mutation.type
      )
      .selections(DeleteMemberMutationSelections.__root)
      .build()

  /**
   * deleteMember and member may each be null in a reply; only Member.id is non-null, once a member
   * is present.
   */
  data class Data(
    val deleteMember: DeleteMember?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class DeleteMember(
    val member: Member?
  )

  data class Member(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "b706120a68d4089e1cd49d6ff30d55221b51caf87b52086f64cfd57e59d5b962"

    val OPERATION_DOCUMENT: String
      get() = "mutation deleteMember(\$projectId: String!, \$id: String!, \$storeId: String!) { deleteMember(input: { projectId: \$projectId id: \$id storeId: \$storeId } ) { member { id } } }"

    const val OPERATION_NAME: String = "deleteMember"
  }
}
