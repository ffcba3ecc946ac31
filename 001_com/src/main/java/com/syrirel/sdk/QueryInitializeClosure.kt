/*
 * Initializes the SDK in two steps: it first fetches configs and stores them in CoreManager, then
 * runs the InitializeV3 query with the project id, store id and project key. A good response is
 * saved in CoreManager, which then sets country and sandbox from it. The callback then receives an
 * Init with status true, built from the stored data. An error response or an Apollo exception
 * gives a null Init and a CoreException with code 6006.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.exception.ApolloException
import com.syrirel.sdk.model.Init
import kotlinx.coroutines.CoroutineScope

internal class QueryInitializeClosure(
    private val query: Query,
    private val callback: (Init?, CoreException?) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A failed config fetch does not stop initialization; the config data is cleared instead.
            val configsResponse = (try {
                // Configs are fetched through a new Query instance, not the injected one.
                Query().getConfigs()
            } catch (ignored: Exception) {
                null
            })
            // Runs before the initialize query, so configs are always stored first, possibly as
            // null.
            CoreManager.setConfigData(configsResponse)
            Logger.debug("projectId = ${CoreManager.projectId}, storeId = ${CoreManager.storeId}, projectKey= ${CoreManager.projectKey}")
            val apolloResponse = query.apolloClient.query(InitializeV3Query(projectId = CoreManager.projectId ?: "", storeId = CoreManager.storeId.value, projectKey = CoreManager.projectKey ?: "")).execute()
            Logger.debug("Response ${apolloResponse.data}")
            if (apolloResponse.data != null && !apolloResponse.hasErrors()) {
                CoreManager.setInitializationData(apolloResponse.data)
                // The check reads back the stored value, not the response itself.
                if (CoreManager.initializationData != null){
                    // A missing country becomes the text null here, because of toString.
                    CoreManager.setCountry(CoreManager.initializationData?.initializeV3?.country.toString())
                    CoreManager.setSandbox(CoreManager.initializationData?.initializeV3?.sandbox)
                }
                // Fields are read back from CoreManager, so the Init reflects whatever
                // setInitializationData stored.
                callback(
                    Init(
                        status = true,
                        language = CoreManager.initializationData?.initializeV3?.language,
                        remote_ip = CoreManager.initializationData?.initializeV3?.remote_ip,
                        country = CoreManager.initializationData?.initializeV3?.country,
                        platform = CoreManager.initializationData?.initializeV3?.platform,
                        sandbox = CoreManager.initializationData?.initializeV3?.sandbox
                    ), null
                )
            }
            else {
                // On this path the sandbox flag was not set by this run, so it holds any value
                // stored earlier.
                if (CoreManager.sandbox == true){
                    Logger.debug("projectId - ${CoreManager.projectId}, storeId - ${CoreManager.storeId.value}, projectKey - ${CoreManager.projectKey}")
                }
                val errorMessage = apolloResponse.errors?.firstOrNull()?.message
                callback(null, CoreException(errorMessage.toString(), 6006))
            }
        } catch (ex: ApolloException) {
            callback(null, CoreException(ex.message, 6006))
            Logger.error("GRAPHQL_ERROR - ${ex.message}")
        }
    }
}
