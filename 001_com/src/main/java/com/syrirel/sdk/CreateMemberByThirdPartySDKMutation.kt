/*
 * Defines a GraphQL mutation that sends a project id, a store id and an id, and reads back the
 * created member's id. When the operation runs, serializeVariables writes the three constructor
 * properties through the variables adapter, and OPERATION_DOCUMENT is the text sent. adapter()
 * then parses the reply into Data. rootField links the Mutation root type to the selection tree
 * that describes the nested reply.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateMemberByThirdPartySDKMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateMemberByThirdPartySDKMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateMemberByThirdPartySDKMutationSelections

data class CreateMemberByThirdPartySDKMutation(
  val projectId: String,
  val storeId: String,
  val id: String
) : Mutation<CreateMemberByThirdPartySDKMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      CreateMemberByThirdPartySDKMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      CreateMemberByThirdPartySDKMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
          name = "data",
          type = com.syrirel.sdk.type.Mutation.type
      ).selections(CreateMemberByThirdPartySDKMutationSelections.__root).build()

  /**
   * Both createMemberByThirdPartySDK and member are nullable, so a reply that lacks either one
   * still parses into Data. Callers must null-check both levels before reading id.
   */
  data class Data(
    val createMemberByThirdPartySDK: CreateMemberByThirdPartySDK?
  ) : Mutation.Data

  data class CreateMemberByThirdPartySDK(
    val member: Member?
  )

  data class Member(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "66bd6e3d234200ccd1492921bcac5f5e81cb7650d0b8ec84213f2e50cd2a1eef"

    /**
     * The escaped dollar signs keep the GraphQL variable markers as literal text rather than
     * Kotlin string templates. The variable names must match the properties that the variables
     * adapter writes.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateMemberByThirdPartySDK(\$projectId: String!, \$storeId: String!, \$id: String!) { createMemberByThirdPartySDK(input: { projectId: \$projectId storeId: \$storeId id: \$id } ) { member { id } } }"

    const val OPERATION_NAME: String = "CreateMemberByThirdPartySDK"
  }
}
