package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.syrirel.sdk.type.AcceptFriendPayload
import com.syrirel.sdk.type.FriendShipType
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.apollographql.apollo3.api.notNull

// AUTO GENERATED FILE - DO NOT EDIT
//
// This file was generated based on operations and fragments defined in your project.
// It should not be modified directly.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "REDUNDANT_PROJECTION",
  "DEPRECATION"
)
object AcceptFriendMutationSelections {
  private val __user = listOf(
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

  private val __friend = listOf(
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

  private val __friendship = listOf(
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
    )
    .selections(__user)
    .build(),
    CompiledField.Builder(
      name = "friend",
      type = Member.type
    )
    .selections(__friend)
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
      CompiledArgument.Builder(
        name = "format", value = null
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "updated_at",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "format", value = null
      )
      .build()))
    .build(),
    CompiledField.Builder(
      name = "requested_at",
      type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "format", value = null
      )
      .build()))
    .build()
  )

  private val __acceptFriend = listOf(
    CompiledField.Builder(
      name = "friendship",
      type = FriendShipType.type
    )
    .selections(__friendship)
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptFriend",
      type = AcceptFriendPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
      value = mapOf<String, Any>(
        "projectId" to CompiledVariable("projectId"),
        "friendId" to CompiledVariable("friendId")
      )).build()))
    .selections(__acceptFriend)
    .build()
  )
}
