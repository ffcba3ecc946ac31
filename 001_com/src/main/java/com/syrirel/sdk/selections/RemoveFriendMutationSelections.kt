/*
 * Describes the response shape of the removeFriend mutation for Apollo Kotlin. The mutation takes
 * a two-field input object and returns a payload holding one friendship record with both members
 * nested. Nested lists are declared before their parents because the object initializes properties
 * in order, and __root, which links everything, comes last.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.FriendShipType
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.RemoveFriendPayload

object RemoveFriendMutationSelections {
  /**
   * Owner of the friendship: non-null id plus optional nickname.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Other side of the friendship; kept as its own list even though it matches user field for
   * field.
   */
  private val friend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Apart from the two nested members, all fields are scalar strings, and none is non-null.
   * created_at, updated_at and requested_at pass format with a fixed null value, not a bound
   * variable.
   */
  private val friendship: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "project_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "user",
      type = Member.type
    ).selections(user)
    .build(),
    CompiledField.Builder(
      name = "friend",
      type = Member.type
    ).selections(friend)
    .build(),
    CompiledField.Builder(
      name = "friend_id",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "created_at",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("format", null)
        .build()
    )).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("format", null)
        .build()
    )).build(),
    CompiledField.Builder(
      name = "requested_at",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("format", null)
        .build()
    )).build()
  )

  private val removeFriend: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "friendship",
      type = FriendShipType.type
    ).selections(friendship)
    .build()
  )

  /**
   * Unlike the other friend mutations, the input carries only projectId and friendId, with no
   * message key; both come from operation variables of those names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeFriend",
      type = RemoveFriendPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("input",
        mapOf(
          "projectId" to CompiledVariable("projectId"),
          "friendId" to CompiledVariable("friendId")
        ))
        .build()
    )).selections(removeFriend)
    .build()
  )
}
