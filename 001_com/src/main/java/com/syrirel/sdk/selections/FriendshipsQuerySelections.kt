/*
 * Describes, as Apollo compiled selections, the friendships query: a connection field with four
 * variable arguments, reading totalCount and a list of edges whose node holds a friendship record
 * with both members' id and nickname and three timestamps. Nesting runs __root to __friendships to
 * __edges to __node, which embeds __user and __friend, and each list is declared before the one
 * that uses it since object properties initialize in order.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.FriendShipType
import com.syrirel.sdk.type.FriendShipsConnection
import com.syrirel.sdk.type.FriendShipsEdge
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member

public object FriendshipsQuerySelections {
    /**
     * Same fields as __friend but kept as a separate list, so editing one leaves the other
     * unchanged.
     */
    private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "nickname",
        type = GraphQLString.type
    ).build()
    )

    private val __friend: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
        type = GraphQLID.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "nickname",
        type = GraphQLString.type
    ).build()
    )

    /**
     * Fields of one friendship. Here id, user_id and friend_id are nullable strings, unlike the
     * non-null GraphQLID on the nested members, so node.id may be null while user.id may not. The
     * three timestamps each pass format as a fixed null literal rather than a variable, so no
     * query variable sets their format.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "project_id",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "id",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "status",
        type = GraphQLString.type
    ).build(),
        CompiledField.Builder(
            name = "user_id",
        type = GraphQLString.type
    ).build(),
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
    ).build(),
        CompiledField.Builder(
            name = "created_at",
        type = GraphQLString.type
    )
          .arguments(listOf(
            CompiledArgument.Builder("format", null).build()
          ))
      .build(),
        CompiledField.Builder(
            name = "updated_at",
        type = GraphQLString.type
    )
          .arguments(listOf(
            CompiledArgument.Builder("format", null).build()
          ))
      .build(),
        CompiledField.Builder(
            name = "requested_at",
        type = GraphQLString.type
    )
          .arguments(listOf(
            CompiledArgument.Builder("format", null).build()
          ))
      .build()
    )

    private val __edges: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "node",
        type = FriendShipType.type
    )
            .selections(__node)
    .build()
    )

    /**
     * totalCount is non-null, while edges is a nullable list whose elements are also nullable,
     * since list() wraps a type not marked notNull; readers must handle a null list and null
     * entries.
     */
    private val __friendships: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "totalCount",
        type = GraphQLInt.type.notNull()
    ).build(),
        CompiledField.Builder(
            name = "edges",
        type = FriendShipsEdge.type.list()
    )
            .selections(__edges)
    .build()
    )

    /**
     * Entry selection: filter, option, projectId and sort are separate top-level arguments, each
     * bound to the variable of the same name, rather than being packed into one input object as in
     * the mutations.
     */
    public val __root: List<CompiledSelection> = listOf(
            CompiledField.Builder(
            name = "friendships",
        type = FriendShipsConnection.type
    )
        .arguments(listOf(
        CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
        CompiledArgument.Builder("option", CompiledVariable("option")).build(),
        CompiledArgument.Builder("projectId", CompiledVariable("projectId")).build(),
        CompiledArgument.Builder("sort", CompiledVariable("sort")).build()
      ))
            .selections(__friendships)
    .build()
    )
}
