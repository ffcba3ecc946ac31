/*
 * Defines a GraphQL mutation that withdraws a member from a project and reads back that member's
 * id. Each instance carries the two variables, projectId and id. serializeVariables() writes these
 * variables, and the document places them into a single input object. Because this is a data
 * class, two mutations with the same projectId and id are equal. The response is parsed into Data,
 * then WithdrawMember, then Member.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.WithDrawMemberMutation_ResponseAdapter
import com.syrirel.sdk.adapter.WithDrawMemberMutation_VariablesAdapter
import com.syrirel.sdk.selections.WithDrawMemberMutationSelections

data class WithDrawMemberMutation(
        val projectId: String,
        val id: String
) : Mutation<WithDrawMemberMutation.Data> {
    companion object {
        const val OPERATION_ID: String = "da9eea609129353dd282c857f3934cbea9a25572460161154ba9ad6851c80cbb"

        /**
         * The backslash before each $ keeps Kotlin from treating $projectId and $id as string
         * templates, so the server receives them as GraphQL variables. Both are declared String!,
         * which matches the non-null properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation WithDrawMember(\$projectId: String!, \$id: String!) { withdrawMember(input: { projectId: \$projectId id: \$id } ) { member { id } } }"

        const val OPERATION_NAME: String = "WithDrawMember"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the generated variables adapter, which writes this instance's projectId and id
     * as JSON.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
            WithDrawMemberMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = WithDrawMemberMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.syrirel.sdk.type.Mutation.type
    )
            .selections(selections = WithDrawMemberMutationSelections.__root)
            .build()

    /**
     * withdrawMember and member are nullable, but Member.id is not, so a member that is returned
     * always has an id.
     */
    data class Data(
            val withdrawMember: WithdrawMember?
    ) : Mutation.Data

    data class WithdrawMember(
            val member: Member?
    )

    data class Member(
            val id: String
    )
}
