/*
 * Describes a GraphQL mutation that deletes a linking by id within a project, for an Apollo client
 * to send. The client takes the query text, name and id from the companion constants, and
 * serializeVariables hands projectId and id to the generated variables adapter. adapter() parses
 * the reply into Data, then DeleteLinking, then Linking, which carries the returned id. Both outer
 * levels are nullable, so a missing deleteLinking or linking becomes null rather than a Linking.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.DeleteLinkingMutation_ResponseAdapter
import com.syrirel.sdk.adapter.DeleteLinkingMutation_VariablesAdapter
import com.syrirel.sdk.selections.DeleteLinkingMutationSelections

/**
 * 링크 삭제
 */
data class DeleteLinkingMutation(
  val projectId: String,
  val id: String
) : Mutation<DeleteLinkingMutation.Data> {
  /**
   * This is declared in the body rather than the constructor, so it is always false and is
   * excluded from equals, hashCode and copy.
   */
  public val ignoreErrors: Boolean = false

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter can read projectId and id.
    DeleteLinkingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  public override fun adapter(): Adapter<Data> = DeleteLinkingMutation_ResponseAdapter.Data.obj()

  /**
   * Builds a root field named data of the Mutation type with the generated selections, describing
   * what adapter() expects to read.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(DeleteLinkingMutationSelections.__root).build()

  /**
   * Mutation 결과 응답
   */
  public data class Data(
    /**
     * 링크 삭제
     */
    val deleteLinking: DeleteLinking?
  ) : Mutation.Data

  /**
   * 링크 삭제 결과
   */
  public data class DeleteLinking(
    /**
     * 링크
     */
    val linking: Linking?
  )

  /**
   * 링크
   */
  public data class Linking(
    /**
     * 링크 ID
     */
    val id: String
  )

  public companion object {
    /**
     * Here id is typed ID! although the Kotlin field is a String; the query selects only linking {
     * id }.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteLinking(${'$'}projectId: String!, ${'$'}id: ID!) { deleteLinking(input: { projectId: ${'$'}projectId id: ${'$'}id } ) { linking { id } } }"

    public const val OPERATION_ID: String =
        "40581ade63fc0907e32e6a3571bfd7a59ea3f9234f858a513f056b542a84c1c6"

    /**
     * Matches the name DeleteLinking in OPERATION_DOCUMENT, including its capital D.
     */
    public const val OPERATION_NAME: String = "DeleteLinking"
  }
}
