/*
 * Describes the initializeUrls query as an Apollo compiled selection tree: one projectId argument
 * goes in, and three nullable strings come out: cs_term, cs_privacy and cs_refund.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.InitializeUrls

object InitializeUrlsQuerySelections {
    /**
     * Declared before __root, which embeds it, because object properties initialize in order.
     */
    private val __initializeUrls: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "cs_term",
        type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "cs_privacy",
        type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "cs_refund",
        type=GraphQLString.type
      ).build()
    )

    /**
     * The single argument is bound to the projectId variable by name; unlike initialize, no
     * storeId is passed.
     */
    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "initializeUrls",
        type=InitializeUrls.type
      ).arguments(listOf(
        CompiledArgument.Builder("projectId", CompiledVariable("projectId")).build()
      )).selections(__initializeUrls).build()
    )
}
