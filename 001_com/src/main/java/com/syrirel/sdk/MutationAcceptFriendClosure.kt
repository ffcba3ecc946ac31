/*
 * Wraps accepting one friend request as a suspend function value to run in a coroutine. invoke
 * sends the mutation through the Mutation's Apollo client, and both GraphQL errors in the response
 * and a thrown ApolloException end in callback(false, exception).
 */
package com.syrirel.sdk

import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.CoroutineScope

// Runs the AcceptFriend mutation and reports success or the failure cause through callback.
internal class MutationAcceptFriendClosure(
  private val mutation: Mutation,
  private val friendId: String,
  private val callback: (Boolean, Exception?) -> Unit
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val response = mutation.apolloClient.mutation(AcceptFriendMutation(CoreManager.projectId ?: "", friendId)).execute()

      Logger.debug("Response ${response.data}")

      // A response that carries partial data together with errors still counts as a failure.
      if (response.data != null && !response.hasErrors()) {
        callback(true, null)
      } else {
        Logger.error("acceptFriend error ${response.errors?.firstOrNull()?.message}")
        callback(false, mutation.createCoreExceptionFromResponse(response.errors))
      }
    } catch (e: ApolloException) {
      callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
    }
  }
}
