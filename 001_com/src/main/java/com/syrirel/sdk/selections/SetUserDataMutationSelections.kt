/*
 * Defines the Apollo compiled selection for a setMember mutation: one input object built from the
 * projectId and userdata variables, with only the resulting member's id read back. As in the other
 * selection objects, the inner lists come first so the root can embed them once they are
 * initialized.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SetMemberPayload
import com.apollographql.apollo3.api.notNull

@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
object SetUserDataMutationSelections {
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The payload's member is nullable, so a response may lack it and then carry no id.
   */
  private val __setMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member", 
      type = Member.type
    ).selections(__member).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setMember", 
      type = SetMemberPayload.type
    ).arguments(listOf(
      // The "input" argument is an object built from the operation's variables
      CompiledArgument.Builder(
        name = "input", 
        value = mapOf<String, Any>(
          "projectId" to CompiledVariable("projectId"), 
          "userdata" to CompiledVariable("userdata")
        )
      ).build()
    )).selections(__setMember).build()
  )
}
