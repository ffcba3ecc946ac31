/*
 * Describes, as a compiled selection tree, the fields a voideds query reads. The root field gets
 * memberId and projectId from query variables. It returns a total count plus edges, and each
 * edge's node carries an id and a purchase with its item, currency and price. Each private list is
 * one nested level, attached to its parent field through selections().
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLFloat
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Item
import com.syrirel.sdk.type.Purchase
import com.syrirel.sdk.type.Voided
import com.syrirel.sdk.type.VoidedConnection
import com.syrirel.sdk.type.VoidedEdge

/**
 * Object properties initialize top to bottom, so each child list is declared before the parent
 * that uses it; reordering would hand a parent a list not yet initialized.
 */
public object VoidedsQuerySelections {
  private val __item_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "store_item_id",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  /**
   * item_id is nullable, so a purchase may come back without its item while currency and price
   * stay required.
   */
  private val __purchase_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "item_id",
      type = Item.type
    )
    .selections(__item_id)
    .build(),
    CompiledField.Builder(
      name = "currency",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLFloat.type.notNull()
    )
    .build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "purchase_id",
      type = Purchase.type
    )
    .selections(__purchase_id)
    .build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Voided.type
    )
    .selections(__node)
    .build()
  )

  /**
   * Only totalCount is non-null; the edges list and each edge in it may be null.
   */
  private val __voideds: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "edges",
      type = VoidedEdge.type.list()
    )
    .selections(__edges)
    .build()
  )

  /**
   * The variable values are filled in when the operation runs, not fixed in this tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "voideds",
      type = VoidedConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "memberId",
        value = 
      CompiledVariable("memberId")
      ).build(),
      CompiledArgument.Builder(
        name = "projectId",
        value = 
      CompiledVariable("projectId")
      ).build())
    )
    .selections(__voideds)
    .build()
  )
}
