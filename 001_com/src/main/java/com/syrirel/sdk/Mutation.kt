/*
 * Wraps the SDK's GraphQL mutations in callback-style methods that block the calling thread with
 * runBlocking until each request finishes. One OkHttp client with a header interceptor backs a
 * single Apollo client, and its server URL is read from CoreManager's region when the instance is
 * built. Some methods build a mutation inline from caller arguments and CoreManager values, then
 * report through the callback. Others pass this instance and their arguments to separate closure
 * objects that do the same work. Transport failures become a CoreException with a fixed code,
 * GraphQL errors are mapped by createCoreExceptionFromResponse, and SSO sign-in writes the token
 * and member id back into CoreManager.
 */
package com.syrirel.sdk

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.syrirel.sdk.model.Purchase
import com.syrirel.sdk.utils.Utils
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/**
 * Holds no state besides the two clients, and each mutation method blocks its caller until the
 * request and its callback have run.
 */
class Mutation() {
    /**
     * Every request sent through apolloClient passes through AddHeaderInterceptor, because this
     * client is the only OkHttp client given to it.
     */
    private val okHttpClient = OkHttpClient.Builder()
        .addInterceptor(AddHeaderInterceptor())
        .build()

    /**
     * The URL is resolved once, at construction: changing CoreManager.region later does not affect
     * an existing instance. A missing region entry or serverUrl falls back to an empty string. The
     * field is internal, so code in this module can use it, including the closure objects that
     * receive this instance.
     */
    internal val apolloClient = ApolloClient.Builder()
        .serverUrl(CoreManager.getUrlsByRegion(CoreManager.region)?.serverUrl ?: "")
        .okHttpClient(okHttpClient)
        .build()

    fun signInWithToken(provider: String, providerId: String, providerToken: String?, callback: (Boolean, CoreException?) -> Unit) {
        // The closure object is the runBlocking block and gets this instance, so its request goes
        // through the same apolloClient.
        runBlocking(block = MutationSignInWithTokenClosure(this, provider, providerId, providerToken, callback))
    }

    fun signInWithAnonymously(deviceId: String, options: String?, callback: (Boolean, CoreException?) -> Unit) {
        // A null options value is passed on as an empty string.
        runBlocking(block = MutationSignInWithAnonymouslyClosure(this, deviceId, options ?: "", callback))
    }

    fun signInWithSSO(providerId: Provider, providerToken: String?, callback: (Boolean, CoreException?) -> Unit) {
        runBlocking {
            val response = try {
                // A null providerToken is sent as an empty string, and the store id is sent as its
                // value field.
                apolloClient.mutation(SignInWithCredentialMutation(CoreManager.projectId, providerId.value, CoreManager.storeId.value, providerToken ?: "")).execute()
            } catch (e: ApolloException) {
                // Returning the callback's Unit from the block ends it here, so nothing below runs
                // after a transport failure.
                return@runBlocking callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
            val data = response.data?.signInWithCredential
            // Any GraphQL error counts as failure even when data came back, so partial results
            // never reach CoreManager.
            if (data == null || response.hasErrors()) return@runBlocking callback(false, createCoreExceptionFromResponse(response.errors))
            CoreManager.setToken(data.token ?: "")
            // The member id is passed through Utils.decodeGraphqlId before it is stored. A
            // response without a member stores the decoded form of an empty string.
            CoreManager.setMemberId(Utils.decodeGraphqlId(data.member?.id ?: ""))
            callback(true, null)
        }
    }

    fun signInWithPassword(username: String, password: String, options: String?, callback: (Boolean, CoreException?) -> Unit) {
        runBlocking(block = MutationSignInWithPasswordClosure(this, username, password, callback))
    }

    /**
     * Every field is wrapped with Optional.present, even when null, so null arguments are sent as
     * explicit values rather than omitted. deviceId alone defaults to "android".
     */
    fun setMember(
        push: Boolean? = null,
        night_push: Boolean? = null,
        ad: Boolean? = null,
        agree_termsofuse: Boolean? = null,
        agree_privacypolicy: Boolean? = null,
        push_token: String? = null,
        model: String? = null,
        version: String? = null,
        network: String? = null,
        deviceId: String? = "android",
        adid: String? = null,
        callback: (Boolean, Exception?) -> Unit
    ) {
        runBlocking {
            val response = try {
                apolloClient.mutation(
                    SetMemberMutation(
                        projectId = Optional.present(CoreManager.projectId),
                        adid = Optional.present(adid),
                        device = Optional.present(deviceId),
                        network = Optional.present(network),
                        version = Optional.present(version),
                        model = Optional.present(model),
                        token = Optional.present(push_token),
                        push = Optional.present(push),
                        night = Optional.present(night_push),
                        ad = Optional.present(ad),
                        agree_termsofuse = Optional.present(agree_termsofuse),
                        agree_privacypolicy = Optional.present(agree_privacypolicy)
                    )
                ).execute()

            } catch (e: ApolloException) {
                callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
                return@runBlocking
            }

            try {
                Logger.debug("Response ${response.data}")
                // let returns the callback's Unit, which is not null, so the run branch executes
                // only when takeIf yields null, that is, when data is missing or errors exist.
                response.takeIf { it.data != null && !it.hasErrors() }?.let {
                    callback(true, null)
                } ?: run {
                    Logger.error("setMember error ${response.errors?.firstOrNull()?.message}")
                    callback(false, createCoreExceptionFromResponse(response.errors))
                }
            } catch (e: ApolloException) {
                callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
        }
    }

    /**
     * Unlike setMember, null arguments here use Optional.presentIfNotNull and are left out of the
     * request; only projectId falls back to an empty string.
     */
    fun setPushState(
        enable: Boolean?,
        token: String?,
        ad: Boolean?,
        night: Boolean?,
        callback: (SetPushStateMutation.SetPushState?, CoreException?) -> Unit
    ) {
        runBlocking {
            val response = try {
                apolloClient.mutation(
                    SetPushStateMutation(
                        projectId = CoreManager.projectId ?: "",
                        token = Optional.presentIfNotNull(token),
                        enable = Optional.presentIfNotNull(enable),
                        ad = Optional.presentIfNotNull(ad),
                        night = Optional.presentIfNotNull(night)
                    )
                ).execute()
            } catch (e: ApolloException) {
                callback(null, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
                return@runBlocking
            }

            try {
                Logger.debug("Response ${response.data}")
                // On success the callback receives the setPushState payload from the response
                // data, with no exception.
                response.takeIf { it.data != null && !it.hasErrors() }?.let { result ->
                    callback(result.data?.setPushState!!, null)
                } ?: run {
                    Logger.error("setPushState error ${response.errors?.firstOrNull()?.message}")
                    callback(null, createCoreExceptionFromResponse(response.errors))
                }
            } catch (e: ApolloException) {
                callback(null, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
        }
    }

    /**
     * The linking, friend, coupon and checkPurchase methods forward their arguments and callback
     * unchanged to a closure object run under runBlocking with this instance.
     */
    fun createLinking(
        memberId: String,
        username: String,
        password: String,
        provider: String,
        email: String,
        callback: (String?, CoreException?) -> Unit
    ) {
        runBlocking(block = MutationCreateLinkingClosure(this, memberId, username, password, provider, email, callback))
    }

    fun updateLinking(memberId: String, username: String, provider: String, email: String, callback: (String?, CoreException?) -> Unit) {
        runBlocking(block = MutationUpdateLinkingClosure(this, memberId, username, provider, email, callback))
    }

    fun deleteLinking(linkingId: String, callback: (String?, CoreException?) -> Unit) {
        runBlocking(block = MutationDeleteLinkingClosure(this, linkingId, callback))
    }

    fun removeFriend(friendId: String, callback: (Boolean, Exception?) -> Unit) {
        runBlocking(block = MutationRemoveFriendClosure(this, friendId, callback))
    }

    fun requestFriend(friendId: String, message: String, callback: (Boolean, Exception?) -> Unit) {
        runBlocking(block = MutationRequestFriendClosure(this, friendId, message, callback))
    }

    fun rejectFriend(friendId: String, message: String, callback: (Boolean, Exception?) -> Unit) {
        runBlocking(block = MutationRejectFriendClosure(this, friendId, message, callback))
    }

    fun acceptFriend(friendId: String, callback: (Boolean, Exception?) -> Unit) {
        runBlocking(block = MutationAcceptFriendClosure(this, friendId, callback))
    }

    /**
     * A null purchase is still sent: its required fields become empty strings, price becomes 0.0
     * and iapVersion becomes 0.
     */
    fun createPurchase(purchase: Purchase?, callback: (Boolean, CoreException?) -> Unit) {
        runBlocking {
            val response = try {
                apolloClient.mutation(
                    CreatePurchaseV3Mutation(
                        projectId = CoreManager.projectId ?: "",
                        orderId = purchase?.orderId ?: "",
                        receipt = purchase?.originalJson ?: "",
                        signature = purchase?.signature ?: "",
                        itemId = purchase?.productId ?: "",
                        storeId = purchase?.storeId ?: "",
                        country = Optional.present(purchase?.country),
                        paymentId = purchase?.paymentId ?: "",
                        currency = purchase?.currency ?: "",
                        serverId = Optional.present(CoreManager.serverId ?: ""),
                        playerId = Optional.present(CoreManager.playerId ?: ""),
                        metadata = Optional.present(purchase?.metadata),
                        options = Optional.present(purchase?.options),
                        authCode = Optional.present(purchase?.authCode),
                        level = Optional.present(CoreManager.level),
                        price = purchase?.price?.toDouble() ?: 0.0,
                        iapVersion = Optional.present(purchase?.iapVersion?.substringBefore('.')?.toInt() ?: 0),
                        userdata = Optional.present(purchase?.userdata)
                    )
                ).execute()
            } catch (e: ApolloException) {
                // Transport failures here report code 6006, not ErrorCodes.GRAPHQL_ERROR as in the
                // other inline methods.
                callback(false, CoreException(e.message, 6006))
                return@runBlocking
            }

            try {
                Logger.debug("Response ${response.data}")
                response.takeIf { it.data != null && !it.hasErrors() }?.let { result ->
                    val responseData = result.data as CreatePurchaseV3Mutation.Data?
                    callback(true, null)
                } ?: run {
                    Logger.error("createPurchase error ${response.errors?.firstOrNull()?.message}")
                    callback(false, createCoreExceptionFromResponse(response.errors))
                }
            } catch (e: ApolloException) {
                callback(false, CoreException(e.message, 6006))
            }
        }
    }

    fun checkPurchase(productId: String, paymentId: String?, userdata: String?, callback: (String, CoreException?) -> Unit) {
        runBlocking(block = MutationCheckPurchaseClosure(this, productId, paymentId, userdata, callback))
    }

    fun coupon(number: String, userdata: String?, callback: (String?, CoreException?) -> Unit) {
        runBlocking(block = MutationCouponClosure(this, number, userdata, callback))
    }

    /**
     * Builds the exception from the first error only. With a null or empty list, the message is ""
     * and the code is 0.
     */
    fun createCoreExceptionFromResponse(errors: List<Error>?): CoreException {
        val message = errors?.firstOrNull()?.message ?: ""
        // The "code" extension is turned into a string and parsed, so 4001 gives 4001, while a
        // missing or non-numeric value such as "E1" gives 0.
        val code = errors?.firstOrNull()?.nonStandardFields?.get("code")?.toString()?.toIntOrNull() ?: 0
        return CoreException(message, code)
    }

    /**
     * A new Gson instance serializes params into a single JSON string sent as the params field.
     */
    fun createTrackEvent(event: String, params: Map<String, Any>, callback: (Boolean, CoreException?) -> Unit) {
        val gson = Gson()

        runBlocking {
            val response = try {
                apolloClient.mutation(
                    CreateTrackEventMutation(
                        projectId = CoreManager.projectId ?: "",
                        event = event,
                        storeId = CoreManager.storeId.value,
                        deviceId = Optional.present(CoreManager.deviceId ?: ""),
                        userId = Optional.present(CoreManager.memberId ?: ""),
                        params = Optional.present(gson.toJson(params))
                    )
                ).execute()
            } catch (e: ApolloException) {
                callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
                return@runBlocking
            }

            try {
                Logger.debug("Response ${response.data}")
                // Success also needs createTrackEvent.status to equal 1. A status of 0 or a
                // missing payload calls back false with a null exception.
                response.takeIf { it.data != null && !it.hasErrors() }?.let { result ->
                    callback(result.data?.createTrackEvent?.status == 1, null)
                } ?: run {
                    Logger.error("createTrackEvent error ${response.errors?.firstOrNull()?.message}")
                    callback(false, createCoreExceptionFromResponse(response.errors))
                }
            } catch (e: ApolloException) {
                callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
        }
    }

    /**
     * Has no callback. The caller is blocked until the closure finishes, and any result stays
     * inside the closure.
     */
    fun logger(level: String, errorCode: String, message: String) {
        runBlocking(block = MutationLoggerClosure(this, level, errorCode, message))
    }
}
