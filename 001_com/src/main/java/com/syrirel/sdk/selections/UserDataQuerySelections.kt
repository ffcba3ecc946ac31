/*
 * Describes the response shape of a query with no arguments that reads the top-level member field
 * and, from it, only the nullable userdata string.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member

object UserDataQuerySelections {
  private val __member = listOf(
    CompiledField.Builder(
      name = "userdata",
      type = GraphQLString.type
    )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .selections(__member)
    .build()
  )
}
