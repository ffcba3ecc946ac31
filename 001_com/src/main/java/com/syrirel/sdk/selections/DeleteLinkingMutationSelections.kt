/*
 * Describes, as Apollo compiled selections, the deleteLinking mutation: the root field takes an
 * input of the id and projectId variables and reads back the deleted linking's non-null id.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.DeleteLinkingPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Linking

public object DeleteLinkingMutationSelections {
    private val __linking: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build()
    )

    private val __deleteLinking: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "linking",
        type = Linking.type
    )
            .selections(__linking)
    .build()
    )

    /**
     * __linking and __deleteLinking sit above this because object properties initialize in order,
     * and moving __root above them would embed lists not yet built. The input's id and projectId
     * keys take the variables of the same names.
     */
    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "deleteLinking",
        type = DeleteLinkingPayload.type
    )
        .arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "id" to CompiledVariable("id"),
          "projectId" to CompiledVariable("projectId")
        )).build()
      ))
            .selections(__deleteLinking)
    .build()
    )
}
