/*
 * Defines a GraphQL mutation that signs in with a token issued by a named provider, sending
 * project, store, provider, providerId, providerToken and optional options, and receiving a token
 * and the member's id. The client takes the operation id, text and name from the companion,
 * serializes the constructor values through the variables adapter, and maps the reply onto Data,
 * SignInWithToken and Member through the response adapter.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithTokenMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithTokenMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithTokenMutationSelections

/**
 * Only options may be omitted; its Optional.Absent default pairs with the nullable $options in the
 * document, while the three provider values are required.
 */
data class SignInWithTokenMutation(
    val projectId: String,
    val storeId: String,
    val provider: String,
    val providerId: String,
    val providerToken: String,
    val options: Optional<String?> = Optional.Absent
) : Mutation<SignInWithTokenMutation.Data> {

    /**
     * Being a body property fixed at false, it is left out of the data class's generated equals,
     * copy and toString.
     */
    val ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    data class Data(
        val signInWithToken: SignInWithToken?
    ) : Mutation.Data

    /**
     * Fields follow the document's selection order, token then member, and either may come back
     * null.
     */
    data class SignInWithToken(
        val token: String?,
        val member: Member?
    )

    data class Member(
        val id: String
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        SignInWithTokenMutation_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            false
        )
    }

    override fun adapter(): Adapter<Data> = SignInWithTokenMutation_ResponseAdapter.Data.obj()

    /**
     * Pairs the Mutation root type with the generated selections to describe the reply's shape
     * field by field.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.syrirel.sdk.type.Mutation.type
        )
            .selections(SignInWithTokenMutationSelections.__root)
            .build()

    companion object {
        const val OPERATION_ID: String =
            "d7e18f007522aba7ecfa25884aa8350868c17a1293f483ba285ccd086c6d4092"

        val OPERATION_DOCUMENT: String
            get() = "mutation signInWithToken(${'$'}projectId: String!, ${'$'}storeId: String!, ${'$'}provider: String!, ${'$'}providerId: String!, ${'$'}providerToken: String!, ${'$'}options: String) { signInWithToken(input: { projectId: ${'$'}projectId storeId: ${'$'}storeId provider: ${'$'}provider providerId: ${'$'}providerId providerToken: ${'$'}providerToken options: ${'$'}options } ) { token member { id } } }"

        const val OPERATION_NAME: String = "signInWithToken"
    }
}
