/*
 * Describes the response shape of the setMember mutation for Apollo Kotlin, which sends device,
 * token, notification and consent settings in one input object and reads back the stored member.
 * The nesting runs __root → setMember → member → agree, with each list declared before the one
 * that embeds it so that object initialization never sees an unassigned reference.
 */
package com.syrirel.sdk.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.syrirel.sdk.type.Agree
import com.syrirel.sdk.type.GraphQLBoolean
import com.syrirel.sdk.type.GraphQLID
import com.syrirel.sdk.type.GraphQLInt
import com.syrirel.sdk.type.GraphQLString
import com.syrirel.sdk.type.Member
import com.syrirel.sdk.type.SetMemberPayload

object SetMemberMutationSelections {
  /**
   * Consent values: termsofuse and privacypolicy are nullable strings, and their …At counterparts
   * are nullable Ints.
   */
  private val agree: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsofuse",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "privacypolicy",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "termsofuseAt",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "privacypolicyAt",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * id is the only non-null field; push, night and ad are optional booleans, and agree nests the
   * consent selection.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "push",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "night",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "ad",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "agree",
      type = Agree.type
    ).selections(agree)
    .build()
  )

  /**
   * The payload holds just the member object.
   */
  private val setMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(member)
    .build()
  )

  /**
   * All thirteen input keys bind to operation variables of identical names, including the flat
   * agree_termsofuse and agree_privacypolicy keys, which the response returns nested under agree
   * instead.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setMember",
      type = SetMemberPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("input",
        mapOf(
          "projectId" to CompiledVariable("projectId"),
          "adid" to CompiledVariable("adid"),
          "device" to CompiledVariable("device"),
          "network" to CompiledVariable("network"),
          "version" to CompiledVariable("version"),
          "model" to CompiledVariable("model"),
          "token" to CompiledVariable("token"),
          "push" to CompiledVariable("push"),
          "night" to CompiledVariable("night"),
          "ad" to CompiledVariable("ad"),
          "agree_termsofuse" to CompiledVariable("agree_termsofuse"),
          "agree_privacypolicy" to CompiledVariable("agree_privacypolicy"),
          "gdpr" to CompiledVariable("gdpr")
        ))
        .build()
    )).selections(setMember)
    .build()
  )
}
