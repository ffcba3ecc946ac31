/*
 * Input object whose fields all default to Absent, so any field left unset is omitted rather than
 * sent as null.
 */
package com.syrirel.sdk.type

import com.apollographql.apollo3.api.Optional

public data class GDPRInput(
  public val status: Optional<Int?> = Optional.Absent,
  public val email_verified: Optional<String?> = Optional.Absent,
  public val checked_story_category_ids: Optional<List<String>?> = Optional.Absent,
)
