/*
 * Describes the full field tree requested by the initializeV3 query, which gathers platform flags,
 * URLs, project keys, maintenance and update notices, remote config, in-app items and integration
 * settings in one call. Each nested object's fields live in a private list that its parent field
 * attaches through selections(). The tree is therefore built bottom up: leaf lists first, then
 * __project, __maintenance and __update, then __initializeV3, and finally __root. A parent list
 * must be declared after every list it references, because the object initializes its properties
 * in declaration order.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.Config
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Initialize
import com.syrirel.sdk.type.IntegrationConfig
import com.syrirel.sdk.type.Item
import com.syrirel.sdk.type.KeyValueType
import com.syrirel.sdk.type.Language
import com.syrirel.sdk.type.Maintenance
import com.syrirel.sdk.type.Ncp
import com.syrirel.sdk.type.Plugin
import com.syrirel.sdk.type.Project
import com.syrirel.sdk.type.Store
import com.syrirel.sdk.type.Update

public object InitializeV3QuerySelections {
  /**
   * Entries of the urls list: key and value are non-null inside each entry, but list() leaves both
   * the list itself and its elements nullable.
   */
  private val __urls: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Store leaves for project.app_id. __store1 and __app_id1 repeat these same three leaves for
   * other Store-typed parents, so a new store field has to be added to each list that should
   * return it.
   */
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
   * Also a Store selection, but it asks only for google and one, so galaxy is not requested under
   * public_key even though app_id asks for it.
   */
  private val __public_key: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "google",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "one",
      type = GraphQLString.type
    ).build()
  )

  private val __ncp: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "objectstorage_access_key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sens_push_service_id",
      type = GraphQLString.type
    ).build()
  )

  private val __plugin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "member_migration",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Fields of project: app_id and public_key share the Store type yet take different
   * sub-selections, and hash_key is the only scalar placed directly on project.
   */
  private val __project: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app_id",
      type = Store.type
    )
    .selections(__app_id)
    .build(),
    CompiledField.Builder(
      name = "public_key",
      type = Store.type
    )
    .selections(__public_key)
    .build(),
    CompiledField.Builder(
      name = "ncp",
      type = Ncp.type
    )
    .selections(__ncp)
    .build(),
    CompiledField.Builder(
      name = "hash_key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "plugin",
      type = Plugin.type
    )
    .selections(__plugin)
    .build()
  )

  private val __store1: List<CompiledSelection> = listOf(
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
   * One element of maintenance.message, pairing lang with value plus a default flag, all three
   * nullable.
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
   * Maintenance details: startedAt and endedAt are the only non-null fields here, and both are
   * typed as strings, so they arrive as text rather than as time values.
   */
  private val __maintenance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "store",
      type = Store.type
    )
    .selections(__store1)
    .build(),
    CompiledField.Builder(
      name = "store_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = Language.type.list()
    )
    .selections(__message)
    .build(),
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

  private val __app_id1: List<CompiledSelection> = listOf(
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
   * Selection under update.project_id, a non-null Project object; only its app_id store leaves are
   * requested, not the other fields that the top-level project asks for.
   */
  private val __project_id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "app_id",
      type = Store.type
    )
    .selections(__app_id1)
    .build()
  )

  /**
   * Update notice: store_id is non-null, while version, version_code and is_force may be null;
   * version_code is typed as a string, not a number.
   */
  private val __update: List<CompiledSelection> = listOf(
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
    )
    .selections(__project_id)
    .build()
  )

  /**
   * Same key/value shape as __urls, but attached to the Config type rather than KeyValueType, so
   * config and urls entries remain distinct types despite matching fields.
   */
  private val __config: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One in-app item per list element; every field except type is non-null, so a non-null item
   * carries id, store_id, store_item_id and name.
   */
  private val __iap: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "store_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "store_item_id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every integration config field is nullable, key and value included, unlike the non-null pairs
   * in __urls and __config.
   */
  private val __integrationConfigs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "integration_id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "group",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Top-level fields of initializeV3: seven scalars first, then project, maintenance and update as
   * single objects and urls, config, iap and integrationConfigs as lists. Here store is a Boolean,
   * whereas maintenance.store is a Store object.
   */
  private val __initializeV3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "platform",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "remote_ip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "sandbox",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "store",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "push",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "urls",
      type = KeyValueType.type.list()
    )
    .selections(__urls)
    .build(),
    CompiledField.Builder(
      name = "project",
      type = Project.type
    )
    .selections(__project)
    .build(),
    CompiledField.Builder(
      name = "maintenance",
      type = Maintenance.type
    )
    .selections(__maintenance)
    .build(),
    CompiledField.Builder(
      name = "update",
      type = Update.type
    )
    .selections(__update)
    .build(),
    CompiledField.Builder(
      name = "config",
      type = Config.type.list()
    )
    .selections(__config)
    .build(),
    CompiledField.Builder(
      name = "iap",
      type = Item.type.list()
    )
    .selections(__iap)
    .build(),
    CompiledField.Builder(
      name = "integrationConfigs",
      type = IntegrationConfig.type.list()
    )
    .selections(__integrationConfigs)
    .build()
  )

  /**
   * The root field takes projectId, projectKey and storeId from the operation's variables.
   * initializeV3 itself is nullable, so a response may hold null in place of the whole tree.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "initializeV3",
      type = Initialize.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "projectId",
      value = CompiledVariable("projectId"))
      .build(),
      CompiledArgument.Builder(
        name = "projectKey",
      value = CompiledVariable("projectKey"))
      .build(),
      CompiledArgument.Builder(
        name = "storeId",
      value = CompiledVariable("storeId"))
      .build()
    ))
    .selections(__initializeV3)
    .build()
  )
}
