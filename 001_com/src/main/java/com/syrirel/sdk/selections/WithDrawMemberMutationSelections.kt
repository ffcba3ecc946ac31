/*
 * Describes the response shape of the withdrawMember mutation for Apollo. It mirrors the signOut
 * selections and returns only the member's non-null id, but its input object takes projectId and
 * id variables instead.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.WithdrawMemberPayload

object WithDrawMemberMutationSelections {
  private val __member = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  private val __withdrawMember = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    )
    .selections(__member)
    .build()
  )

  /**
   * The member is named here by a variable called id, not memberId as in signIn and signOut. Each
   * CompiledVariable name must match a variable the operation actually defines.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "withdrawMember",
      type = WithdrawMemberPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"),
          "id" to CompiledVariable("id")
        )
      ).build()
    ))
    .selections(__withdrawMember)
    .build()
  )
}
