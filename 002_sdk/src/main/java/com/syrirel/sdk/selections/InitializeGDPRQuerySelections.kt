/*
 * Describes, as Apollo compiled selections, the initializeGDPR query. It passes projectId directly
 * as a field argument rather than wrapping it in an input object. It reads five nullable scalars
 * plus a list of gdprStory entries. __gdprStory feeds __initializeGDPR, which feeds __root, and
 * they are declared in that order because object properties initialize from top to bottom.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.syrirel.sdk.type.GdprStory
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.InitializeGDPRType

object InitializeGDPRQuerySelections {
  /**
   * Every field of a story entry is nullable. Code that reads the result has to cope with any of
   * required, title, detailUrl or key being absent.
   */
  private val __gdprStory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "required",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "detailUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build()
  )

  /**
   * gdprStory uses list() with no notNull at either level. This allows both a missing list and
   * null entries inside it.
   */
  private val __initializeGDPR: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isAdApp",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "eu",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remoteIp",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gdprStory",
      type = GdprStory.type.list()
    )
    .selections(__gdprStory)
    .build()
  )

  /**
   * The only argument here is projectId, bound to the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initializeGDPR",
      type = InitializeGDPRType.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "projectId",
        value = CompiledVariable("projectId")
      ).build()
    ))
    .selections(__initializeGDPR)
    .build()
  )
}
