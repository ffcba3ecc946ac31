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
  private val __agree: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "termsofuse",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privacypolicy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "termsofuseAt",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "privacypolicyAt",
      type = GraphQLInt.type
    ).build()
  )

  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "push",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "night",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "ad",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "agree",
      type = Agree.type
    ).selections(__agree).build()
  )

  private val __setMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = Member.type
    ).selections(__member).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setMember",
      type = SetMemberPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = buildMap {
          put("projectId", CompiledVariable("projectId"))
          put("adid", CompiledVariable("adid"))
          put("device", CompiledVariable("device"))
          put("network", CompiledVariable("network"))
          put("version", CompiledVariable("version"))
          put("model", CompiledVariable("model"))
          put("token", CompiledVariable("token"))
          put("push", CompiledVariable("push"))
          put("night", CompiledVariable("night"))
          put("ad", CompiledVariable("ad"))
          put("agree_termsofuse", CompiledVariable("agree_termsofuse"))
          put("agree_privacypolicy", CompiledVariable("agree_privacypolicy"))
          put("gdpr", CompiledVariable("gdpr"))
        }
      )
      .build()
    )).selections(__setMember).build()
  )
}
