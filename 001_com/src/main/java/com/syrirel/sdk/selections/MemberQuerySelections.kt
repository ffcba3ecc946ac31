/*
 * Describes the member query: a single nullable member field with no arguments, whose
 * sub-selection asks only for its non-null id.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Member

public object MemberQuerySelections {
  /**
   * Any further member field must be listed here to be requested.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .selections(__member)
    .build()
  )
}
