/*
 * Describes the response shape of the signOut mutation for Apollo. The input object takes the same
 * three variables as signIn, and the payload selects only the member's id.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SignOutPayload

object SignOutMutationSelections {
  /**
   * notNull() makes id the only non-null field in this selection set.
   */
  private val __member = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __signOut = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .selections(__member)
    .build()
  )

  /**
   * Declared last because it reads __signOut, which Kotlin must already have initialized.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signOut",
      type = SignOutPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "memberId" to CompiledVariable("memberId"),
          "storeId" to CompiledVariable("storeId")
        )
      ).build()
    ))
    .selections(__signOut)
    .build()
  )
}
