/*
 * Defines a GraphQL sign-in mutation that sends project, store, username, password and an optional
 * options string, and gets back a token and the member's id. An Apollo client reads the id,
 * document and name from the companion constants, writes the constructor values through the
 * variables adapter, and parses the reply into Data through the response adapter.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithPasswordMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithPasswordMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithPasswordMutationSelections

/**
 * options defaults to Optional.Absent so callers may leave it out, matching the nullable $options
 * in the document, while the other four variables are declared required.
 */
data class SignInWithPasswordMutation(
    val projectId: String,
    val storeId: String,
    val username: String,
    val password: String,
    val options: Optional<String?> = Optional.Absent
) : Mutation<SignInWithPasswordMutation.Data> {

    /**
     * It sits in the class body rather than the constructor, so it is always false and takes no
     * part in equals, hashCode, copy or toString.
     */
    val ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    data class Data(
        val signInWithPassword: SignInWithPassword?
    ) : Mutation.Data

    /**
     * Both fields are nullable, so a reply may hold a token without a member or neither.
     */
    data class SignInWithPassword(
        val member: Member?,
        val token: String?
    )

    data class Member(
        val id: String
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        SignInWithPasswordMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            false
        )
    }

    override fun adapter(): Adapter<Data> = SignInWithPasswordMutation_ResponseAdapter.Data.obj()

    /**
     * Builds the root field named data on the schema's Mutation type with this operation's
     * selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.syrirel.sdk.type.Mutation.type
        )
            .selections(SignInWithPasswordMutationSelections.__root)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "6a84e8e19a826966a719ee5427df4e85f0f012b5f711075438d261bd02ef501b"

        // ${'$'} yields a literal dollar sign before each variable name in the GraphQL text.
        val OPERATION_DOCUMENT: String
            get() = "mutation signInWithPassword(${'$'}projectId: String!, ${'$'}storeId: String!, ${'$'}username: String!, ${'$'}password: String!, ${'$'}options: String) { signInWithPassword(input: { projectId: ${'$'}projectId storeId: ${'$'}storeId username: ${'$'}username password: ${'$'}password options: ${'$'}options } ) { member { id } token } }"

        const val OPERATION_NAME: String = "signInWithPassword"
    }
}
