/*
 * Describes, as Apollo compiled selections, the createTrackEvent mutation: one root field whose
 * input object is filled from six operation variables, reading back only the payload's integer
 * status.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.CreateTrackEventPayload
import com.syrirel.sdk.type.GraphQLInt

public object CreateTrackEventMutationSelections {
    /**
     * No nested object is selected, so this is the whole response shape below the root; status is
     * not marked notNull and may arrive as null.
     */
    private val __createTrackEvent: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "status",
        type = GraphQLInt.type
    ).build()
    )

    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "createTrackEvent",
        type = CreateTrackEventPayload.type
    )
        .arguments(listOf(
        CompiledArgument.Builder("input", mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "event" to CompiledVariable("event"),
          "storeId" to CompiledVariable("storeId"),
          "deviceId" to CompiledVariable("deviceId"),
          "userId" to CompiledVariable("userId"),
          "params" to CompiledVariable("params")
        )).build()
      ))
            .selections(__createTrackEvent)
    .build()
    )
}
