package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SignInWithAnonymouslyPayload

object SignInWithAnonymouslyMutationSelections {
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __signInWithAnonymously: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signInWithAnonymously",
      type = SignInWithAnonymouslyPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = buildMap {
          put("projectId", CompiledVariable("projectId"))
          put("storeId", CompiledVariable("storeId"))
          put("options", CompiledVariable("options"))
        }
      )
      .build()
    )).selections(__signInWithAnonymously).build()
  )
}
