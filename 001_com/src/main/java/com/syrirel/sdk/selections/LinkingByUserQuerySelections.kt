/*
 * Describes, as Apollo compiled selections, the fields a linkingByUser query asks for: the root
 * field takes three operation variables and returns an id, a username and a member_id object. The
 * nested lists are built bottom-up, each declared before the list that embeds it, because object
 * properties are initialized in declaration order.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Linking
import com.syrirel.sdk.type.Member
import com.apollographql.apollo3.api.notNull

@Suppress("RemoveRedundantQualifierName", "UNUSED_ANONYMOUS_PARAMETER")
object LinkingByUserQuerySelections {
  /**
   * Only the non-null id is selected inside member_id, and member_id itself is nullable in the
   * parent list.
   */
  private val __member_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __linkingByUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "member_id", 
      type = Member.type
    ).selections(__member_id).build()
  )

  /**
   * Each argument value is a CompiledVariable, resolved by name from the operation's variables
   * when the query runs, so these names must match the operation's declared variables.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "linkingByUser", 
      type = Linking.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "project_id", 
        value = CompiledVariable("project_id")
      ).build(),
      CompiledArgument.Builder(
        name = "provider", 
        value = CompiledVariable("provider")
      ).build(),
      CompiledArgument.Builder(
        name = "username", 
        value = CompiledVariable("username")
      ).build()
    )).selections(__linkingByUser).build()
  )
}
