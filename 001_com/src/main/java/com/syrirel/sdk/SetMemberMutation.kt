/*
 * Defines a GraphQL mutation that sends up to thirteen optional member settings and reads back the
 * updated member record. Every constructor argument defaults to Optional.Absent. A generated
 * variables adapter writes those arguments as variables, and a generated response adapter builds
 * Data from the reply. The Data, SetMember, Member and Agree classes nest the same way as the
 * selection set in OPERATION_DOCUMENT. The id(), document() and name() methods hand the companion
 * constants to the Apollo runtime.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SetMemberMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SetMemberMutation_VariablesAdapter
import com.syrirel.sdk.selections.SetMemberMutationSelections
import com.syrirel.sdk.type.GDPRInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "unused", "RedundantExplicitType", "CanBeVal", "PropertyName")
data class SetMemberMutation(
  val projectId: Optional<String?> = Optional.Absent,
  val adid: Optional<String?> = Optional.Absent,
  val device: Optional<String?> = Optional.Absent,
  val network: Optional<String?> = Optional.Absent,
  val version: Optional<String?> = Optional.Absent,
  val model: Optional<String?> = Optional.Absent,
  val token: Optional<String?> = Optional.Absent,
  val push: Optional<Boolean?> = Optional.Absent,
  val night: Optional<Boolean?> = Optional.Absent,
  val ad: Optional<Boolean?> = Optional.Absent,
  val agree_termsofuse: Optional<Boolean?> = Optional.Absent,
  val agree_privacypolicy: Optional<Boolean?> = Optional.Absent,
  val gdpr: Optional<GDPRInput?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<SetMemberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Delegates to the generated adapter, which reads the properties of this instance.
    SetMemberMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, false)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data object.
   */
  override fun adapter(): Adapter<Data> = SetMemberMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at "data" with the schema's Mutation type. The selections from
   * SetMemberMutationSelections.__root are expected to list the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = com.syrirel.sdk.type.Mutation.type
    )
    .selections(SetMemberMutationSelections.__root)
    .build()

  /**
   * setMember is nullable, so a null result from the server is held here as null.
   */
  data class Data(
    val setMember: SetMember?
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class SetMember(
    val member: Member?
  )

  /**
   * id is the only non-nullable field; the flags and agree may be null.
   */
  data class Member(
    val id: String,
    val push: Boolean?,
    val night: Boolean?,
    val ad: Boolean?,
    val agree: Agree?
  )

  data class Agree(
    val termsofuse: String?,
    val privacypolicy: String?,
    val termsofuseAt: Int?,
    val privacypolicyAt: Int?
  )

  var ignoreErrors: Boolean = false
    private set

  companion object {
    const val OPERATION_ID: String = "3b284827c44c9781edce7aac7ff5ed5e392d3542089200acce0d493e70567b15"

    /**
     * A getter that returns the document text on each access. All thirteen variables feed a single
     * input object for setMember.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation setMember(\$projectId: String, \$adid: String, \$device: String, \$network: String, \$version: String, \$model: String, \$token: String, \$push: Boolean, \$night: Boolean, \$ad: Boolean, \$agree_termsofuse: Boolean, \$agree_privacypolicy: Boolean, \$gdpr: GDPRInput) { setMember(input: { projectId: \$projectId adid: \$adid device: \$device network: \$network version: \$version model: \$model token: \$token push: \$push night: \$night ad: \$ad agree_termsofuse: \$agree_termsofuse agree_privacypolicy: \$agree_privacypolicy gdpr: \$gdpr } ) { member { id push night ad agree { termsofuse privacypolicy termsofuseAt privacypolicyAt } } } }"

    const val OPERATION_NAME: String = "setMember"
  }
}
