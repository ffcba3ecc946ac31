/*
 * Serializes a GDPRInput into the fields of a JSON object for a GraphQL request, and refuses to
 * read one back. Each of the three fields is written only when its Optional is Present, so absent
 * fields are left out entirely, while a Present null is written as JSON null.
 */
package com.syrirel.sdk.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.syrirel.sdk.type.GDPRInput
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter

object GDPRInput_InputAdapter : Adapter<GDPRInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GDPRInput {
    // Input types are only sent, never parsed from a response, so any read throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GDPRInput
  ) {
    // The name is written inside the same check as its value, so a skipped field leaves no
    // dangling name in the object.
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.email_verified is Optional.Present) {
      writer.name("email_verified")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email_verified)
    }

    if (value.checked_story_category_ids is Optional.Present) {
      writer.name("checked_story_category_ids")
      // The list itself may be null, but each of its elements is written as a non-null string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.checked_story_category_ids)
    }
  }
}
