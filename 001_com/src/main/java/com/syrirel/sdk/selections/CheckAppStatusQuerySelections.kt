/*
 * Describes the selection tree of a query that fetches maintenance and update status for a project
 * in one request. The leaf lists are built first and then nested into their parent fields. Each
 * private list therefore has to be declared above the list that uses it, because object properties
 * initialize in textual order. The public __root combines two top-level fields that share the
 * projectId variable, and only updateApp also takes storeId.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Language
import com.syrirel.sdk.type.Maintenance
import com.syrirel.sdk.type.Project
import com.syrirel.sdk.type.Store
import com.syrirel.sdk.type.Update

object CheckAppStatusQuerySelections {
  /**
   * Holds three nullable string fields; __app_id repeats the same three names as a separate list.
   */
  private val __store: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "google",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "one",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "galaxy",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Applies to each element of the message list, because a sub-selection on a list type reaches
   * into its items.
   */
  private val __message: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "default",
      type = GraphQLBoolean.type
  ).build(),
      CompiledField.Builder(
      name = "lang",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Only startedAt and endedAt are marked notNull here, so the schema promises a value for them,
   * while store, store_id, message and url may come back null.
   */
  private val __maintenanceApp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "store",
      type = Store.type
  ).selections(__store).build(),
      CompiledField.Builder(
      name = "store_id",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "message",
      type = Language.type.list()
  ).selections(__message).build(),
      CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "startedAt",
      type = GraphQLString.type.notNull()
  ).build(),
      CompiledField.Builder(
      name = "endedAt",
      type = GraphQLString.type.notNull()
  ).build()
  )

  private val __app_id: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "google",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "one",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "galaxy",
      type = GraphQLString.type
  ).build()
  )

  /**
   * Wraps __app_id under app_id, which reuses the Store type; project_id in __updateApp nests this
   * list.
   */
  private val __project_id: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "app_id",
      type = Store.type
  ).selections(__app_id).build()
  )

  /**
   * Here store_id and project_id are notNull, unlike store_id in __maintenanceApp, which is
   * nullable.
   */
  private val __updateApp: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "store_id",
      type = GraphQLString.type.notNull()
  ).build(),
      CompiledField.Builder(
      name = "version",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "version_code",
      type = GraphQLString.type
  ).build(),
      CompiledField.Builder(
      name = "is_force",
      type = GraphQLBoolean.type
  ).build(),
      CompiledField.Builder(
      name = "project_id",
      type = Project.type.notNull()
  ).selections(__project_id).build()
  )

  /**
   * At run time the projectId variable fills the argument of both fields, so one value scopes both
   * results, while storeId narrows only updateApp.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "maintenanceApp",
      type = Maintenance.type
  ).arguments(listOf(
      CompiledArgument.Builder("projectId", CompiledVariable("projectId")).build()
  )).selections(__maintenanceApp).build(),
      CompiledField.Builder(
      name = "updateApp",
      type = Update.type
  ).arguments(listOf(
      CompiledArgument.Builder("projectId", CompiledVariable("projectId")).build(),
      CompiledArgument.Builder("storeId", CompiledVariable("storeId")).build()
  )).selections(__updateApp).build()
  )
}
