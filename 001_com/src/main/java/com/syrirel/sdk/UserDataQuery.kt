/*
 * Defines a GraphQL query with no variables that asks for the current member's userdata string.
 * Apollo sends the query using id(), document() and name(). adapter() turns the JSON response into
 * Data, which holds a Member, which holds userdata. rootField() gives the root "data" field, typed
 * as the schema's Query type, together with the generated selections.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.syrirel.sdk.adapter.UserDataQuery_ResponseAdapter
import com.syrirel.sdk.selections.UserDataQuerySelections

class UserDataQuery : Query<UserDataQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "16d7f2d92715d6fe0e907d867d417479ef17286f15c7a396716103352c137ac9"

        val OPERATION_DOCUMENT: String
            get() = "query UserData { member { userdata } }"

        const val OPERATION_NAME: String = "UserData"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The query has no fields, so any two instances of this class are equal; hashCode uses the
     * class hash so that it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    // The query has no variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * The generated response adapter reads the "data" object into Data, and obj() wraps it for
     * reading a JSON object.
     */
    override fun adapter(): Adapter<Data> = UserDataQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.syrirel.sdk.type.Query.type
    )
            .selections(selections = UserDataQuerySelections.__root)
            .build()

    /**
     * Both member and userdata are nullable, so callers must handle a response without a member
     * and a member without userdata.
     */
    data class Data(
            val member: Member?
    ) : Query.Data

    data class Member(
            val userdata: String?
    )
}
