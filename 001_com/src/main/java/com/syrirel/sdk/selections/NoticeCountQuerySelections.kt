/*
 * Describes, as Apollo Kotlin compiled selections, the response shape of a query that reads a
 * notice connection for one project and store. Each private list is the selection set of one
 * object field, and its parent attaches it through selections(), so the tree runs __root →
 * noticeApp → edges → node → image. Field names and nullability must match the server schema,
 * because the runtime walks these lists to read and write response data.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Language
import com.syrirel.sdk.type.Notice
import com.syrirel.sdk.type.NoticeAppConnection
import com.syrirel.sdk.type.NoticeAppEdge

/**
 * The selection lists are immutable values, built once when the object is first accessed.
 */
object NoticeCountQuerySelections {
  /**
   * Leaf fields of one localized image entry; none is wrapped in notNull, so each may come back
   * null.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "default",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Only id is non-null. image is a nullable list of nullable Language entries, because only
   * list() wraps the type.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "image",
      type = Language.type.list()
    ).selections(image)
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "scheme",
      type = GraphQLString.type
    )
    .build()
  )

  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Notice.type
    ).selections(node)
    .build()
  )

  /**
   * totalCount and baseUrl are non-null, so a response missing either does not fit this shape;
   * edges may be null or hold null entries.
   */
  private val noticeApp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "baseUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "edges",
      type = NoticeAppEdge.type.list()
    ).selections(edges)
    .build()
  )

  /**
   * Declared last because object properties initialize top to bottom; placed above the nested
   * lists, it would capture them before assignment. projectId and storeId bind to operation
   * variables of those names, while type is fixed to null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "noticeApp",
      type = NoticeAppConnection.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("projectId",
        CompiledVariable("projectId"))
        .build(),
      CompiledArgument.Builder("storeId",
        CompiledVariable("storeId"))
        .build(),
      CompiledArgument.Builder("type", null)
        .build()
    )).selections(noticeApp)
    .build()
  )
}
