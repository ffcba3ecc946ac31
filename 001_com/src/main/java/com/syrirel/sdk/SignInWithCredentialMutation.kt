/*
 * Defines the signInWithCredential GraphQL mutation for the Apollo runtime, which signs in with a
 * provider id and provider token instead of a device id. Its four required variables are written
 * by the generated variables adapter. The reply is parsed into Data through adapter(), and
 * rootField() links the Mutation root type to the generated selections.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithCredentialMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithCredentialMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithCredentialMutationSelections

/**
 * All four values are non-null and map to String! variables, so none of them can be omitted.
 */
data class SignInWithCredentialMutation(
	val projectId: String,
	val providerId: String,
	val storeId: String,
	val providerToken: String
) : Mutation<SignInWithCredentialMutation.Data> {
	val ignoreErrors: Boolean = false

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters) {
		SignInWithCredentialMutation_VariablesAdapter.serializeVariables(writer, this,
				customScalarAdapters, false)
	}

	override fun adapter(): Adapter<Data> = SignInWithCredentialMutation_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
			com.syrirel.sdk.type.Mutation.type)
			.selections(SignInWithCredentialMutationSelections.__root)
			.build()

	data class Data(
		val signInWithCredential: SignInWithCredential?
	) : Mutation.Data

	/**
	 * token and member are nullable, so a reply can lack either one. Once member is present, its
	 * id is non-null.
	 */
	data class SignInWithCredential(
		val token: String?,
		val member: Member?
	)

	data class Member(
		val id: String
	)

	companion object {
		const val OPERATION_ID: String =
				"b9f084decbc084770e72313fd279770eb13d1be73e7e0460d6ded56f9b56af90"

		const val OPERATION_NAME: String = "signInWithCredential"

		/**
		 * Places all four variables inside one input object. The requested fields must match
		 * SignInWithCredential and Member.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation signInWithCredential(\$projectId: String!, \$providerId: String!, \$storeId: String!, \$providerToken: String!) { signInWithCredential(input: { projectId: \$projectId providerId: \$providerId storeId: \$storeId providerToken: \$providerToken } ) { token member { id } } }"
	}
}
