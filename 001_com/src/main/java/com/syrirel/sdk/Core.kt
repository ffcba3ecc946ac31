/*
 * Carries out the SDK's public calls. It keeps the project, session and player state in
 * CoreManager, and sends most requests through Query and Mutation, turning their errors into
 * CoreException. initialize must run first: it stores the activity, sets the region urls, runs the
 * Initialize query and, on success, builds the sign-in and billing managers, then checks for
 * maintenance or a forced update. Every successful token sign-in saves its provider and token to
 * secure preferences, so signInLastLoggedIn can repeat it later. Sign-out and member deletion
 * block on their mutation, and they clear the local session only after the server accepts the
 * request.
 */
package com.syrirel.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.Toast
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.syrirel.sdk.billing.BillingManager
import com.syrirel.sdk.log.LogManager
import com.syrirel.sdk.model.Banner
import com.syrirel.sdk.model.FriendShip
import com.syrirel.sdk.model.Init
import com.syrirel.sdk.model.LeaderboardLog
import com.syrirel.sdk.model.Linking
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.model.PushState
import com.syrirel.sdk.model.User
import com.syrirel.sdk.provider.SocialSigninManager
import com.syrirel.sdk.push.PushManager
import com.syrirel.sdk.ui.TermsAndPrivacy
import com.syrirel.sdk.uikit.CouponDialog
import com.syrirel.sdk.uikit.WebDialog
import com.syrirel.sdk.utils.SecurePrefsUtils
import com.syrirel.sdk.utils.Utils
import kotlinx.coroutines.runBlocking

/** Does the work of the SDK's public API for NBase and GamePot: state in CoreManager, calls through Query/Mutation. */
object Core : CoreInterface {
    /**
     * Set only by initialize; deviceId, packageName, mainActivity, showToast, sendLog,
     * setEnablePush, signOut and the sign-in helpers all read it, so calling any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    /**
     * Built only when the Initialize query returns data; signIn and createLinking dereference it
     * with !! after the notInitialized check.
     */
    private var socialSigninManager: SocialSigninManager? = null
    /**
     * Built together with socialSigninManager; getProductItems and purchase dereference it with
     * !!, while isAvaliablePurchase skips the call when it is null.
     */
    private var billingManager: BillingManager? = null
    /**
     * Set by signIn only, and not by the token, password or SSO sign-ins; onActivityResult
     * forwards results to this provider, and signOut signs it out and then resets it to NONE.
     */
    private var lastProvider: Provider = Provider.NONE
    /**
     * Read by connecting on each successful sign-in; it changes only through setAutoConnect.
     */
    private var autoConnect = false
    private val gson = Gson()

    override var pluginUrl: String = ""
    override var region: String
        get() = CoreManager.region
        set(value) { CoreManager.region = value }
    /**
     * An unset CoreManager.playerId reads as "", and assigning a value stores it in CoreManager.
     */
    override var playerId: String
        get() = CoreManager.playerId ?: ""
        set(value) { CoreManager.playerId = value }
    override var pushToken: String = ""
    override var serverUrl: String = ""
    override var socketUrl: String = ""
    override var serverId: String
        get() = CoreManager.serverId ?: ""
        set(value) { CoreManager.serverId = value }
    /**
     * An unset level reads as 0.
     */
    override var level: Int
        get() = CoreManager.level ?: 0
        set(value) { CoreManager.level = value }
    override var debug: Boolean = false
    /**
     * Recomputed from the activity on every read rather than cached.
     */
    override val deviceId: String get() = Utils.getAndroidDeviceID(activity)
    override val storeId: Store get() = CoreManager.storeId
    override val packageName: String get() = activity.packageName
    override val mainActivity: Activity get() = activity

    /**
     * Returns the error to hand to a callback, or null once initialization data exists; callers
     * write notInitialized()?.let { return callback(null, it) } to stop early.
     */
    private fun notInitialized(): CoreException? =
        if (CoreManager.initializationData == null) CoreException("SDK is not initialized", ErrorCodes.NOT_INITIALIZED) else null

    private fun notLoggedIn() = CoreException("Not logged in", ErrorCodes.NOT_LOGGED_IN)

    /** The nodes of a connection's edges, as Query hands them on in JSON. */
    private fun nodes(json: String) = gson.fromJson(json, JsonArray::class.java).mapNotNull { it.asJsonObject.get("node") }

    /**
     * A CoreException passes through unchanged, any other exception becomes GRAPHQL_ERROR with its
     * message, and null stays null; for example, an exception with the message "timeout" becomes
     * CoreException("timeout", GRAPHQL_ERROR).
     */
    private fun toCore(e: Exception?): CoreException? = e as? CoreException ?: e?.let { CoreException(it.message, ErrorCodes.GRAPHQL_ERROR) }

    /**
     * Takes the first url entry with a matching key from the initialization data; the result is
     * null before initialization or when the key is missing, and openUrl reports that as
     * MISSING_FIELD.
     */
    private fun url(key: String): String? =
        CoreManager.initializationData?.initializeV3?.urls?.firstOrNull { it?.key == key }?.value

    /**
     * Adapts a backend sign-in result of (ok, error) into a User callback. On success it saves the
     * provider and token for signInLastLoggedIn, then builds the User from CoreManager's member
     * id, used for both leading fields, and its session token.
     */
    private fun signedIn(provider: Provider, token: String, callback: (User?, CoreException?) -> Unit): (Boolean, CoreException?) -> Unit = { ok, e ->
        if (ok) {
            SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_ID.value, provider.value)
            SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_TOKEN.value, token)
            // Goes through connecting so that autoConnect can start the chat before the game's
            // callback runs.
            connecting(callback)(User(CoreManager.memberId, CoreManager.memberId, token = CoreManager.token), null)
        } else callback(null, e)
    }

    /** With autoConnect on, a member that signs in is connected to the chat first. */
    private fun connecting(callback: (User?, CoreException?) -> Unit): (User?, CoreException?) -> Unit = { user, e ->
        if (user != null && autoConnect) connect()
        callback(user, e)
    }

    /**
     * CoreManager looks in the initialization config list first and falls back to the configs
     * query data.
     */
    override fun getConfig(key: String): String? = CoreManager.getConfigValue(key)

    override fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun requestPermission(activity: Activity, permission: Permission) {
        // Any permission other than NOTIFICATION and CAMERA falls through to the external storage
        // check.
        when (permission) {
            Permission.NOTIFICATION -> PermissionUtil.requestNotificationPermission(activity)
            Permission.CAMERA -> PermissionUtil.requestCameraPermission(activity, 0)
            else -> PermissionUtil.checkExternalStoragePermission(activity)
        }
    }

    override fun initialize(activity: Activity, projectId: String, projectKey: String, storeId: Store, language: String, region: String, callback: (Init?, CoreException?) -> Unit) {
        this.activity = activity
        CoreManager.projectId = projectId
        CoreManager.projectKey = projectKey
        CoreManager.storeId = storeId
        CoreManager.language = language
        CoreManager.region = region
        CoreManager.deviceId = Utils.getAndroidDeviceID(activity)
        // Registers the default ("") server url as the API url string resource plus "/graphql";
        // only serverUrl is set here, so the default socket and plugin urls keep whatever they
        // held before.
        CoreManager.setUrls("", serverUrl = activity.getString(R.string.gamepot_api_url) + "/graphql")
        // getUrlsByRegion returns the region's own urls if it has any, otherwise the default set
        // just written, and copies all three into Core's url fields.
        CoreManager.getUrlsByRegion(region)?.let { serverUrl = it.serverUrl; socketUrl = it.socketUrl; pluginUrl = it.pluginUrl }
        Query().Initialize { init, e ->
            if (init != null) {
                // Sandbox mode is on only when init.sandbox is exactly true, so a null value
                // counts as production.
                socialSigninManager = SocialSigninManager(activity, init.sandbox == true)
                // Store item ids of the configured in-app products with null entries skipped; the
                // list is empty when there is no initialization data.
                val productIds = CoreManager.initializationData?.initializeV3?.iap?.mapNotNull { it?.store_item_id } ?: emptyList()
                billingManager = BillingManager(activity, productIds, init.sandbox == true)
                // a project under maintenance, or one that forces an update past this version, is told to the game
                appStatus(activity)?.let { return@Initialize callback(null, it) }
            }
            // Also reached on failure, with init null and the query's error, and on success once
            // appStatus has found nothing to report.
            callback(init, e)
        }
    }

    /**
     * Runs CheckAppStatusQuery inside runBlocking, so the calling thread waits for the reply; an
     * ApolloException or a reply without data means there is no notice to give. Maintenance wins
     * over an update. Its message is picked first by the current language, then from the entry
     * marked default, and MAINTENANCE_NOTICE is returned even when neither exists.
     */
    private fun appStatus(activity: Activity): CoreException? {
        val status = runBlocking {
            try { Query().apolloClient.query(CheckAppStatusQuery(CoreManager.projectId, CoreManager.storeId.value)).execute().data } catch (e: ApolloException) { null }
        } ?: return null
        status.maintenanceApp?.let { m ->
            val message = m.message?.firstOrNull { it?.lang == CoreManager.language } ?: m.message?.firstOrNull { it?.default == true }
            return CoreException(message?.value, ErrorCodes.MAINTENANCE_NOTICE)
        }
        val update = status.updateApp ?: return null
        val current = com.syrirel.sdk.util.Utils.getVersionCode(activity).toLongOrNull() ?: 0
        // An update is reported only when it is forced and its version_code is above the installed
        // one; for example, "120" against an installed 115 gives UPDATE_NOTICE with update.version
        // as the message. A version code that does not parse counts as 0, so such a value never
        // forces an update.
        return if (update.is_force == true && (update.version_code?.toLongOrNull() ?: 0) > current) CoreException(update.version, ErrorCodes.UPDATE_NOTICE) else null
    }

    private fun openUrl(activity: Activity, key: String, callback: (Boolean, CoreException?) -> Unit) {
        val url = url(key) ?: return callback(false, CoreException("$key url is not set", ErrorCodes.MISSING_FIELD))
        openWebView(activity, url, callback)
    }

    /**
     * OK reports true and cancelling reports false; neither case carries an error.
     */
    override fun openTermsPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        val dialog = TermsAndPrivacy(activity)
        dialog.setDialogListener(object : TermsAndPrivacy.DialogListener {
            override fun onDialogOk() = callback(true, null)
        })
        dialog.setOnCancelListener { callback(false, null) }
        dialog.show()
    }

    /**
     * The terms, privacy and support pages use the url keys "terms", "privacy" and "customer" from
     * the initialization data.
     */
    override fun openTerms(activity: Activity, callback: (Boolean, CoreException?) -> Unit) = openUrl(activity, "terms", callback)
    override fun openPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) = openUrl(activity, "privacy", callback)
    override fun openCustomerSupport(activity: Activity, callback: (Boolean, CoreException?) -> Unit) = openUrl(activity, "customer", callback)

    /**
     * Reports true as soon as the store intent is started, without waiting for the user.
     */
    override fun openAppStore(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        callback(true, null)
    }

    override fun signIn(activity: Activity, providerType: Provider, callback: (User?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        // The provider gets the current activity before lastProvider is set, so that a later
        // onActivityResult reaches this provider.
        socialSigninManager!!.setActivity(activity)
        lastProvider = providerType
        socialSigninManager!!.getProvider(providerType).signIn(activity, connecting(callback))
    }

    override fun signInWithCredential(activity: Activity, providerId: Provider, providerToken: String?, callback: (User?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        // The provider token is sent as given, even when null, and "" is what gets saved as the
        // last token in that case.
        Mutation().signInWithToken(providerId.value, CoreManager.deviceId ?: "", providerToken, signedIn(providerId, providerToken ?: "", callback))
    }

    override fun signInWithPassword(activity: Activity, username: String, password: String, callback: (User?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        // A password sign-in saves no provider or token, so signInLastLoggedIn cannot repeat it;
        // the username fills both name fields of the User.
        Mutation().signInWithPassword(username, password, null) { ok, e ->
            if (ok) connecting(callback)(User(CoreManager.memberId, username, username, token = CoreManager.token), null) else callback(null, e)
        }
    }

    override fun signInLastLoggedIn(activity: Activity, callback: (User?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        val provider = Provider.fromValue(SecurePrefsUtils.getFromPrefs(activity, Constant.LASTEST_PROVIDER_ID.value) ?: "")
        val token = SecurePrefsUtils.getFromPrefs(activity, Constant.LASTEST_PROVIDER_TOKEN.value)
        // ANONYMOUS signs in again through its provider, any other saved provider except NONE
        // replays the saved token through signInWithCredential, and NONE reports NOT_LOGGED_IN.
        when (provider) {
            Provider.NONE -> callback(null, CoreException("No last logged-in provider", ErrorCodes.NOT_LOGGED_IN))
            Provider.ANONYMOUS -> signIn(activity, provider, callback)
            else -> signInWithCredential(activity, provider, token, callback)
        }
    }

    override fun signInWithSSO(activity: Activity, providerId: Provider, providerToken: String?, callback: (User?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        Mutation().signInWithSSO(providerId, providerToken, signedIn(providerId, providerToken ?: "", callback))
    }

    override fun signOut(callback: (Boolean, CoreException?) -> Unit) {
        val memberId = CoreManager.memberId
        // A missing or empty member id means there is no session to end.
        if (memberId.isNullOrEmpty()) return callback(false, notLoggedIn())
        val mutation = Mutation()
        runBlocking {
            try {
                val response = mutation.apolloClient.mutation(SignOutMutation(Optional.present(CoreManager.projectId), memberId, CoreManager.storeId.value)).execute()
                // On GraphQL errors or an ApolloException the callback gets false and the local
                // session is left as it was.
                if (response.hasErrors()) return@runBlocking callback(false, mutation.createCoreExceptionFromResponse(response.errors))
            } catch (e: ApolloException) {
                return@runBlocking callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
            // The provider's own sign-out result is ignored, so the server's answer alone decides
            // the outcome.
            if (lastProvider != Provider.NONE) socialSigninManager?.getProvider(lastProvider)?.signOut { _, _ -> }
            lastProvider = Provider.NONE
            CoreManager.clearSession()
            // The saved provider and token are overwritten with "" rather than removed.
            SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_ID.value, "")
            SecurePrefsUtils.saveToPrefs(activity, Constant.LASTEST_PROVIDER_TOKEN.value, "")
            callback(true, null)
        }
    }

    /**
     * clearSession sets the token to "", so this returns false after signOut or deleteMember.
     */
    override fun isLogined(): Boolean = !CoreManager.token.isNullOrEmpty()

    override fun getMemberId(): String? = CoreManager.memberId

    override fun setMemberId(memberId: String) = CoreManager.setMemberId(memberId)

    override fun getMember(callback: (User?, CoreException?) -> Unit) {
        if (!isLogined()) return callback(null, notLoggedIn())
        Query().getMember { ok, e -> callback(if (ok) User(CoreManager.memberId, CoreManager.memberId, token = CoreManager.token) else null, e) }
    }

    override fun deleteMember(providerId: Provider, callback: (Boolean, CoreException?) -> Unit) {
        val memberId = CoreManager.memberId
        if (memberId.isNullOrEmpty()) return callback(false, notLoggedIn())
        val mutation = Mutation()
        runBlocking {
            try {
                val response = mutation.apolloClient.mutation(WithDrawMemberMutation(CoreManager.projectId, memberId)).execute()
                // A reply without a withdrawMember payload counts as a failure even when it
                // carries no errors.
                if (response.data?.withdrawMember == null || response.hasErrors())
                    return@runBlocking callback(false, mutation.createCoreExceptionFromResponse(response.errors))
            } catch (e: ApolloException) {
                return@runBlocking callback(false, CoreException(e.message, ErrorCodes.GRAPHQL_ERROR))
            }
            // The provider-side deletion runs only after the server has withdrawn the member, and
            // its result is ignored.
            if (providerId != Provider.NONE) socialSigninManager?.getProvider(providerId)?.deleteMember { _, _ -> }
            CoreManager.clearSession()
            callback(true, null)
        }
    }

    override fun openCoupon(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        CouponDialog(activity, callback).show()
    }

    override fun coupon(number: String, userdata: String?, callback: (String?, CoreException?) -> Unit) {
        if (!isLogined()) return callback(null, notLoggedIn())
        Mutation().coupon(number, userdata, callback)
    }

    override fun getLinkedLists(callback: (List<Linking>?, CoreException?) -> Unit) {
        Query().getLinkedLists { json, e ->
            if (json == null) return@getLinkedLists callback(null, toCore(e))
            // Query hands over the connection's edges as JSON; each edge's node is mapped to a
            // Linking with Gson, and edges without a node are dropped.
            callback(nodes(json).map { gson.fromJson(it, Linking::class.java) }, null)
        }
    }

    override fun createLinking(activity: Activity, providerId: Provider, callback: (String?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        val memberId = CoreManager.memberId ?: ""
        val token = CoreManager.token ?: ""
        // Reads the saved last provider id and token before the provider's sign-in overwrites
        // them.
        val last = listOf(Constant.LASTEST_PROVIDER_ID.value, Constant.LASTEST_PROVIDER_TOKEN.value).associateWith { SecurePrefsUtils.getFromPrefs(activity, it) }
        // The provider's sign-in also signs in to the backend as its own member; the session and the last sign-in stay this member's.
        socialSigninManager!!.getProvider(providerId).signIn(activity) { user, e ->
            CoreManager.setToken(token)
            CoreManager.setMemberId(memberId)
            // The session and the saved values are restored whether the provider sign-in succeeded
            // or failed, and a missing saved value is written back as "".
            last.forEach { (key, value) -> SecurePrefsUtils.saveToPrefs(activity, key, value ?: "") }
            if (user == null) return@signIn callback(null, e)
            // The link goes to the original member, using the provider user's socialId, then its
            // id, then "" as the social id.
            Mutation().createLinking(memberId, user.socialId ?: user.id ?: "", user.token ?: "", providerId.value, user.email ?: "", callback)
        }
    }

    override fun deleteLinking(linkingId: String, callback: (Boolean, CoreException?) -> Unit) {
        // Success means no error and a returned id.
        Mutation().deleteLinking(linkingId) { id, e -> callback(e == null && id != null, e) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a provider chosen through signIn receives activity results.
        if (lastProvider != Provider.NONE) socialSigninManager?.getProvider(lastProvider)?.handleSignInResult(requestCode, resultCode, data)
    }

    override fun isNetworkConnected(activity: Activity): Boolean {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns false when there is no active network.
        return manager.activeNetworkInfo?.isConnected == true
    }

    override fun openWebView(activity: Activity, customerUrl: String, callback: (Boolean, CoreException?) -> Unit) {
        val dialog = WebDialog(activity)
        // Reports true however the dialog is dismissed; it never reports a failure.
        dialog.setOnDismissListener { callback(true, null) }
        dialog.loadUrl(customerUrl)
        dialog.show()
    }

    override fun sendPlayerLog(name: String, playerId: String?, serverId: String?, level: Float?, callback: (Boolean, CoreException?) -> Unit) {
        // Non-null arguments replace the stored values before the event is built, so the event
        // carries the new ones; null keeps the current values, whose unset defaults are "" and 0.
        playerId?.let { this.playerId = it }
        serverId?.let { this.serverId = it }
        // The level is truncated toward zero, so 3.7f is stored as 3.
        level?.let { this.level = it.toInt() }
        trackEvent(name, mapOf("playerId" to this.playerId, "serverId" to this.serverId, "level" to this.level), callback)
    }

    override fun requestFriend(userId: String, message: String, callback: (Boolean, CoreException?) -> Unit) =
        Mutation().requestFriend(userId, message) { ok, e -> callback(ok, toCore(e)) }

    override fun acceptFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) =
        Mutation().acceptFriend(userId) { ok, e -> callback(ok, toCore(e)) }

    override fun rejectFriend(userId: String, message: String, callback: (Boolean, CoreException?) -> Unit) =
        Mutation().rejectFriend(userId, message) { ok, e -> callback(ok, toCore(e)) }

    override fun removeFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) =
        Mutation().removeFriend(userId) { ok, e -> callback(ok, toCore(e)) }

    override fun getFriendShips(filter: String, sort: String, options: String, callback: (List<FriendShip?>?, CoreException?) -> Unit) {
        Query().getFriendship(filter, sort, options) { json, e ->
            if (json == null) return@getFriendship callback(null, toCore(e))
            callback(nodes(json).map { gson.fromJson(it, FriendShip::class.java) }, null)
        }
    }

    override fun getLeaderboardLog(leaderboardId: String, search: String, query: String, offset: Int, limit: Int, callback: (List<LeaderboardLog?>?, CoreException?) -> Unit) {
        // The error from Plugin is passed on only when its code is not SUCCESS, so a successful
        // fetch reports null.
        Plugin.fetchLeaderboardData(leaderboardId, search, query, offset, limit) { logs, e -> callback(logs, e.takeIf { it.errorCode != ErrorCodes.SUCCESS }) }
    }

    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        // The provider is chosen by the store given to initialize.
        billingManager!!.getProvider(storeId).getProductItems(callback)
    }

    override fun purchase(activity: Activity, storeId: Store, productId: String, metadata: String?, options: String?, callback: (Map<String, Any>?, CoreException?) -> Unit) {
        notInitialized()?.let { return callback(null, it) }
        if (!isLogined()) return callback(null, notLoggedIn())
        billingManager!!.activity = activity
        // The provider here comes from the storeId argument and not from the store given to
        // initialize.
        billingManager!!.getProvider(storeId).purchaseItem(productId, "", metadata, options) { result, e ->
            @Suppress("UNCHECKED_CAST")
            callback(result?.filterValues { it != null } as Map<String, Any>?, e)
        }
    }

    override fun isAvaliablePurchase() {
        // Does nothing before initialize, because billingManager is still null then.
        billingManager?.getProvider(storeId)?.let { if (!it.isInitialized()) it.initialize() }
    }

    override fun getBanners(type: String, callback: (List<Banner>?, CoreException?) -> Unit) {
        Query().getBanners(type) { banners, e ->
            callback(banners?.edges?.mapNotNull { it?.node }?.map { Banner(it.id, banners.baseUrl + (it.image ?: ""), it.url ?: "", it.scheme) }, e)
        }
    }

    override fun openBanner(activity: Activity, showTodayButton: Boolean, callback: (String?) -> Unit) {
        // Banners of type "" are fetched and only the first is shown; the callback gets that
        // banner's id once the web view closes, or null when there is none or the fetch failed.
        getBanners("") { banners, _ ->
            val banner = banners?.firstOrNull() ?: return@getBanners callback(null)
            openWebView(activity, banner.url) { _, _ -> callback(banner.id) }
        }
    }

    override fun trackEvent(event: String, params: Map<String, Any>, callback: (Boolean, CoreException?) -> Unit) =
        Mutation().createTrackEvent(event, params, callback)

    override fun sendLog(providerType: String, errorcode: String, message: String, location: String?) {
        // A new LogManager is built on each call, and it runs in sandbox mode only when
        // CoreManager.sandbox is true.
        LogManager(activity, CoreManager.sandbox == true).getProvider(providerType).error(errorcode, message, location)
    }

    override fun getPushState(callback: (PushState?, CoreException?) -> Unit) =
        Query().getPushState { state, e -> callback(state, toCore(e)) }

    override fun setPushState(state: PushState, callback: (PushState?, CoreException?) -> Unit) {
        // Fields left null in the state keep their null value, except the token, which falls back
        // to the stored pushToken.
        Mutation().setPushState(state.enable, state.token ?: pushToken, state.ad, state.night) { payload, e ->
            val result = payload?.push
            // Each push flag in CoreManager is updated only when the server's reply carries a
            // value for it.
            result?.let {
                it.enable?.let(CoreManager::setPush)
                it.night?.let(CoreManager::setPushNight)
                it.ad?.let(CoreManager::setPushAd)
            }
            // The callback describes the state the server returned, or null when the reply had no
            // push payload.
            callback(result?.let { PushState(it.enable, it.night, it.ad, it.token) }, e)
        }
    }

    override fun setEnablePush(providerType: String) {
        // Builds a new PushManager on each call, with sandbox mode taken from CoreManager.
        PushManager(activity, CoreManager.sandbox == true).getProvider(providerType).initialize()
    }

    override fun getAutoConnect(): Boolean = autoConnect

    override fun setAutoConnect(enable: Boolean) { autoConnect = enable }

    /**
     * Chat starts the connection; connecting also calls this after a sign-in while autoConnect is
     * on.
     */
    override fun connect() = Chat.connect()

    override fun disconnect() = Chat.disconnect()
}
