/*
 * Defines the signInWithAnonymously GraphQL mutation for the Apollo runtime. The constructor holds
 * the variables, and serializeVariables writes them through the generated variables adapter.
 * adapter() parses the reply into Data, and rootField() links the Mutation root type to the
 * generated selections.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.SignInWithAnonymouslyMutation_ResponseAdapter
import com.syrirel.sdk.adapter.SignInWithAnonymouslyMutation_VariablesAdapter
import com.syrirel.sdk.selections.SignInWithAnonymouslyMutationSelections

/**
 * If options is left as Optional.Absent, the variable is left out of the request;
 * Optional.Present(null) would instead send an explicit null.
 */
data class SignInWithAnonymouslyMutation(
	val projectId: String,
	val storeId: String,
	val deviceId: String,
	val options: Optional<String?> = Optional.Absent
) : Mutation<SignInWithAnonymouslyMutation.Data> {
	val ignoreErrors: Boolean = false

	/**
	 * Fills deviceId with an empty string. Because $deviceId is declared String!, that value is
	 * still sent rather than omitted.
	 */
	constructor(projectId: String, storeId: String, options: Optional<String?>) : this(projectId, storeId, "", options)

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun serializeVariables(writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters) {
		SignInWithAnonymouslyMutation_VariablesAdapter.serializeVariables(writer, this,
				customScalarAdapters, false)
	}

	override fun adapter(): Adapter<Data> = SignInWithAnonymouslyMutation_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
			com.syrirel.sdk.type.Mutation.type)
			.selections(SignInWithAnonymouslyMutationSelections.__root)
			.build()

	data class Data(
		val signInWithAnonymously: SignInWithAnonymously?
	) : Mutation.Data

	/**
	 * Both token and member may come back null, but a member that is present always has a non-null
	 * id.
	 */
	data class SignInWithAnonymously(
		val token: String?,
		val member: Member?
	)

	data class Member(
		val id: String
	)

	companion object {
		const val OPERATION_ID: String =
				"d9de4e0b0f1b38628bc53897df210ac993cec0f3c370255abfa82cf835f16fa1"

		const val OPERATION_NAME: String = "signInWithAnonymously"

		/**
		 * This is a getter rather than a const. Its selection set, token and member { id }, must
		 * stay in step with Data and the response adapter.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation signInWithAnonymously(\$projectId: String!, \$storeId: String!, \$deviceId: String!, \$options: String) { signInWithAnonymously(input: { projectId: \$projectId storeId: \$storeId deviceId: \$deviceId options: \$options } ) { token member { id } } }"
	}
}
