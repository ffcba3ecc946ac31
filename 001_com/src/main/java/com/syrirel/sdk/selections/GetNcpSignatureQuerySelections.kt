/*
 * Describes the getNcpSignature query as an Apollo compiled selection tree: three scalar arguments
 * go in, and a Signature object with three nullable string fields comes out.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Signature

object GetNcpSignatureQuerySelections {
    /**
     * None of the three fields has a sub-selection or a notNull marker, so each may come back null
     * independently of the others.
     */
    private val __getNcpSignature: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "signature",
        type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "accesskey",
        type=GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "timestamp",
        type=GraphQLString.type
      ).build()
    )

    val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "getNcpSignature",
        type=Signature.type
      ).arguments(listOf(
        CompiledArgument.Builder("method", CompiledVariable("method")).build(),
        CompiledArgument.Builder("projectId", CompiledVariable("projectId")).build(),
        CompiledArgument.Builder("url", CompiledVariable("url")).build()
      )).selections(__getNcpSignature).build()
    )
}
