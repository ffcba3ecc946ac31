/*
 * Describes, as Apollo compiled selections, the createLogging mutation: a root field taking an
 * input object of six variables and selecting logging with its non-null id. The nested lists come
 * first because object properties initialize top to bottom, and each must exist before the list
 * that embeds it.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.CreateLoggingPayload
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Logging

public object CreateLoggingMutationSelections {
    private val __logging: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build()
    )

    private val __createLogging: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "logging",
        type = Logging.type
    )
            .selections(__logging)
    .build()
    )

    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "createLogging",
        type = CreateLoggingPayload.type
    )
        .arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "storeId" to CompiledVariable("storeId"),
          "level" to CompiledVariable("level"),
          "errorCode" to CompiledVariable("errorCode"),
          "message" to CompiledVariable("message"),
          "memberId" to CompiledVariable("memberId")
        )).build()
      ))
            .selections(__createLogging)
    .build()
    )
}
