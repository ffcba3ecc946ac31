/*
 * Describes the createGuest GraphQL operation for the Apollo client. The constructor holds four
 * required strings and an optional userData, which serializeVariables writes as the request
 * variables. The companion constants give the operation's id, text and name. The response adapter
 * and rootField selections parse the reply into Data, then CreateGuest, then Guest.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.CreateGuestMutation_ResponseAdapter
import com.syrirel.sdk.adapter.CreateGuestMutation_VariablesAdapter
import com.syrirel.sdk.selections.CreateGuestMutationSelections

/**
 * userData defaults to Optional.Absent, which leaves the variable out of the request.
 * Optional.Present(null) sends an explicit null. The document declares $userData as a nullable
 * String, so both forms fit.
 */
data class CreateGuestMutation(
    val projectId: String,
    val deviceId: String,
    val userId: String,
    val password: String,
    val userData: Optional<String> = Optional.Absent
) : Mutation<CreateGuestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateGuestMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateGuestMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.syrirel.sdk.type.Mutation.type
  ).selections(CreateGuestMutationSelections.__root).build()

  data class Data(
    val createGuest: CreateGuest?
  ) : Mutation.Data

  data class CreateGuest(
    val guest: Guest?
  )

  /**
   * Only password and userdata are nullable. The other four fields are non-null and keep the
   * server's snake_case names exactly as selected in the operation text.
   */
  data class Guest(
    val project_id: String,
    val id: String,
    val device_id: String,
    val user_id: String,
    val password: String?,
    val userdata: String?
  )

  companion object {
    const val OPERATION_ID: String = "ff60ea3bec49cd9ee56e823af48af6aea6a4e11e26edff607f5052a9a6dc6754"

    val OPERATION_DOCUMENT: String
      get() = "mutation createGuest(${"$"}projectId: String!, ${"$"}deviceId: String!, ${"$"}userId: String!, ${"$"}password: String!, ${"$"}userData: String) { createGuest(input: { projectId: ${"$"}projectId deviceId: ${"$"}deviceId userId: ${"$"}userId userData: ${"$"}userData password: ${"$"}password } ) { guest { project_id id device_id user_id password userdata } } }"

    const val OPERATION_NAME: String = "createGuest"
  }
}
