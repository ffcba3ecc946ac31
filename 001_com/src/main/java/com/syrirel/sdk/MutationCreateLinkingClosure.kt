/*
 * Creates an account linking from member, credential, provider and email data, as a function value
 * to run in a coroutine. On success the returned id is stored in CoreManager.linkingId before the
 * callback fires, so callback code sees it. On failure the stored id stays unchanged.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

// Runs the CreateLinking mutation, stores the new linking id and reports it (or "" on failure) through callback.
internal class MutationCreateLinkingClosure(
  private val mutation: Mutation,
  private val memberId: String?,
  private val username: String?,
  private val password: String?,
  private val provider: String?,
  private val email: String?,
  private val callback: (String, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      // Each argument is wrapped as present, so nulls go out as explicit nulls. Only the project
      // id falls back to an empty string.
      val response = mutation.apolloClient.mutation(CreateLinkingMutation(Optional.present(CoreManager.projectId ?: ""), Optional.present(memberId), Optional.present(username), Optional.present(password), Optional.present(provider), Optional.present(email))).execute()

      Logger.debug("Response ${response.data}")

      if (response.data != null && !response.hasErrors()) {
        // If the linking or its id is missing from the response, an empty string is stored.
        CoreManager.linkingId = response.data?.createLinking?.linking?.id ?: ""
        callback(response.data?.createLinking?.linking?.id ?: "", null)
      } else {
        Logger.error("createLinking error ${response.errors?.firstOrNull()?.message}")
        callback("", mutation.createCoreExceptionFromResponse(response.errors))
      }
    } catch (e: ApolloException) {
      callback("", CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
    }
  }
}
