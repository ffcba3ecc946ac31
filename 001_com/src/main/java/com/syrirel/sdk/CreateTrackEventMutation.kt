/*
 * Describes one GraphQL mutation that records a tracked event for a project and store, for an
 * Apollo client to send. The client takes the query text, name and id from the companion constants
 * and has serializeVariables write the constructor fields as variables through the generated
 * variables adapter. It then parses the reply with the adapter from adapter() into Data, whose
 * nested CreateTrackEvent holds a nullable status. deviceId, userId and params default to
 * Optional.Absent, which is distinct from Optional.Present(null).
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateTrackEventMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateTrackEventMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateTrackEventMutationSelections

/**
 * 이벤트 추적 Mutation
 */
data class CreateTrackEventMutation(
  val projectId: String,
  val event: String,
  val storeId: String,
  val deviceId: Optional<String?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
  val params: Optional<String?> = Optional.Absent
) : Mutation<CreateTrackEventMutation.Data> {
  /**
   * This is declared in the body, not the constructor, so it is always false and is left out of
   * the data class equals, hashCode and copy.
   */
  public val ignoreErrors: Boolean = false

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Passes this instance so the adapter can read all six constructor fields; the trailing false
    // is forwarded unchanged.
    CreateTrackEventMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        false)
  }

  /**
   * .obj() wraps the Data adapter so that it reads a JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = CreateTrackEventMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape as a root field named data of the schema Mutation type, using the
   * generated selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(CreateTrackEventMutationSelections.__root).build()

  /**
   * Mutation 결과 응답
   */
  public data class Data(
    /**
     * 이벤트 추적
     */
    val createTrackEvent: CreateTrackEvent?
  ) : Mutation.Data

  /**
   * 이벤트 추적 결과
   */
  public data class CreateTrackEvent(
    /**
     * 상태 코드
     */
    val status: Int?
  )

  public companion object {
    /**
     * Declares projectId, event and storeId as String! and the other three as nullable, matching
     * the Kotlin types; ${'$'} yields a literal dollar sign inside the template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation createTrackEvent(${'$'}projectId: String!, ${'$'}event: String!, ${'$'}storeId: String!, ${'$'}deviceId: String, ${'$'}userId: String, ${'$'}params: String) { createTrackEvent(input: { projectId: ${'$'}projectId event: ${'$'}event storeId: ${'$'}storeId deviceId: ${'$'}deviceId userId: ${'$'}userId params: ${'$'}params } ) { status } }"

    public const val OPERATION_ID: String =
        "c5d41078e7aedd5cc90902d151641252e8060dbd335046357c037e6550698dac"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "createTrackEvent"
  }
}
