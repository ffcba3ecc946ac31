/*
 * Exposes the SDK as one object whose every function forwards to the Core singleton, so settings
 * such as player, server, region, level, push token, debug flag and URLs live in Core, and a
 * change made here is visible to any code reading Core directly. Getters and setters read and
 * write Core's properties, while the other calls pass their Activity, arguments and callback
 * through unchanged. Asynchronous results arrive through callbacks that usually pair a nullable
 * result with a nullable CoreException. Only the friendship and leaderboard queries change data on
 * the way back, dropping null entries from the returned lists.
 */
package com.syrirel.sdk

import android.app.Activity
import android.content.Intent

import com.syrirel.sdk.model.Banner
import com.syrirel.sdk.model.FriendShip
import com.syrirel.sdk.model.Init
import com.syrirel.sdk.model.LeaderboardLog
import com.syrirel.sdk.model.Linking
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.model.PushState
import com.syrirel.sdk.model.User

/**
 * Declared as a Kotlin object, so there is one instance per process and callers use GamePot's
 * functions without constructing anything.
 */
object GamePot {
    /**
     * Holds the Core object itself rather than snapshots of its values, so each getter below
     * returns whatever Core holds at the moment of the call.
     */
    private val core: Core = Core

    /**
     * Returns Core's stored activity; this facade never sets it, so its value depends entirely on
     * what Core has recorded.
     */
    fun getMainActivity(): Activity {
        return this.core.mainActivity
    }

    fun getStoreId(): Store {
        return this.core.storeId
    }

    fun getPlayerId(): String {
        return this.core.playerId
    }

    fun getDeviceId(): String {
        return this.core.deviceId
    }

    fun setPlayerId(id: String) {
        this.core.playerId = id
    }

    fun getServerId(): String {
        return this.core.serverId
    }

    fun setServerId(id: String) {
        this.core.serverId = id
    }

    fun getRegion(): String {
        return this.core.region
    }

    fun setRegion(name: String) {
        this.core.region = name
    }

    /**
     * Unlike the other identity getters, the member id is nullable and goes through Core methods
     * rather than a property, so any handling of a missing id happens in Core.
     */
    fun getMemberId(): String? {
        return this.core.getMemberId()
    }

    fun setMemberId(memberId: String) {
        this.core.setMemberId(memberId)
    }

    fun getLevel(): Int {
        return this.core.level
    }

    fun setLevel(level: Int) {
        this.core.level = level
    }

    fun getPushToken(): String {
        return this.core.pushToken
    }

    fun setPushToken(token: String) {
        this.core.pushToken = token
    }

    /**
     * Passes a push provider type as a plain string, not as a Provider value as the sign-in calls
     * do.
     */
    fun setEnablePush(providerType: String) {
        this.core.setEnablePush(providerType)
    }

    fun getAutoConnect(): Boolean {
        return this.core.getAutoConnect()
    }

    fun setAutoConnect(enable: Boolean) {
        this.core.setAutoConnect(enable)
    }

    fun getDebug(): Boolean {
        return this.core.debug
    }

    fun setDebug(enable: Boolean) {
        this.core.debug = enable
    }

    fun getSocketUrl(): String {
        return this.core.socketUrl
    }

    fun setSocketUrl(url: String) {
        this.core.socketUrl = url
    }

    fun getServerUrl(): String {
        return this.core.serverUrl
    }

    fun setServerUrl(url: String) {
        this.core.serverUrl = url
    }

    fun getPluginUrl(): String {
        return this.core.pluginUrl
    }

    fun setPluginUrl(url: String) {
        this.core.pluginUrl = url
    }

    fun connect() {
        this.core.connect()
    }

    fun disconnect() {
        this.core.disconnect()
    }

    fun getConfig(key: String): String? {
        return this.core.getConfig(key)
    }

    /**
     * The caller supplies the activity used for the check explicitly instead of relying on the
     * activity returned by getMainActivity.
     */
    fun isNetworkConnected(activity: Activity): Boolean {
        return this.core.isNetworkConnected(activity)
    }

    fun isLogined(): Boolean {
        return this.core.isLogined()
    }

    fun getPackageName(): String {
        return this.core.packageName
    }

    /**
     * The location argument may be null; the other three strings are required and forwarded as
     * given.
     */
    fun sendLog(providerType: String, errorcode: String, message: String, location: String?) {
        this.core.sendLog(providerType, errorcode, message, location)
    }

    fun showToast(message: String) {
        this.core.showToast(message)
    }

    fun openWebView(
        activity: Activity,
        customerUrl: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.openWebView(activity, customerUrl, callback)
    }

    /**
     * Unlike the other open functions, this callback receives only a nullable string, with no
     * CoreException to report failure.
     */
    fun openBanner(
        activity: Activity,
        showTodayButton: Boolean,
        callback: (String?) -> Unit
    ) {
        this.core.openBanner(activity, showTodayButton, callback)
    }

    fun getBanners(type: String, callback: (List<Banner>?, CoreException?) -> Unit) {
        this.core.getBanners(type, callback)
    }

    fun openCoupon(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openCoupon(activity, callback)
    }

    fun coupon(
        number: String,
        userdata: String?,
        callback: (String?, CoreException?) -> Unit
    ) {
        this.core.coupon(number, userdata, callback)
    }

    fun openTermsPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openTermsPrivacy(activity, callback)
    }

    fun openAppStore(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openAppStore(activity, callback)
    }

    fun openCustomerSupport(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openCustomerSupport(activity, callback)
    }

    fun openTerms(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openTerms(activity, callback)
    }

    fun openPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openPrivacy(activity, callback)
    }

    /**
     * Store and region are handed to Core together with the project credentials; region can also
     * be changed later through setRegion, which writes the same Core property that getRegion
     * reads.
     */
    fun initialize(
        activity: Activity,
        projectId: String, projectKey: String, storeId: Store,
        language: String, region: String,
        callback: (Init?, CoreException?) -> Unit
    ) {
        this.core.initialize(activity, projectId, projectKey, storeId, language, region, callback)
    }

    /**
     * Forwards the host activity's result arguments unchanged, so Core sees activity results only
     * if the host calls this from its own onActivityResult.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.core.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each sign-in variant differs only in what identifies the user (provider, last session,
     * password, or provider token) and delivers a User or a CoreException through the same
     * callback shape.
     */
    fun signIn(
        activity: Activity,
        providerType: Provider,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signIn(activity, providerType, callback)
    }

    fun signInLastLoggedIn(activity: Activity, callback: (User?, CoreException?) -> Unit) {
        this.core.signInLastLoggedIn(activity, callback)
    }

    fun signInWithPassword(activity: Activity,
        username: String, password: String,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signInWithPassword(activity, username, password, callback)
    }

    fun signInWithSSO(activity: Activity,
        providerId: Provider, providerToken: String?,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signInWithSSO(activity, providerId, providerToken, callback)
    }

    fun signInWithCredential(
        activity: Activity,
        providerId: Provider, providerToken: String?,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signInWithCredential(activity, providerId, providerToken, callback)
    }

    /**
     * Takes a provider but no Activity, unlike the sign-in calls, and reports the outcome only as
     * a Boolean plus a possible exception.
     */
    fun deleteMember(
        providerId: Provider,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.deleteMember(providerId, callback)
    }

    fun signOut(callback: (Boolean, CoreException?) -> Unit) {
        this.core.signOut(callback)
    }

    fun isAvaliablePurchase() {
        return this.core.isAvaliablePurchase()
    }

    /**
     * The store is passed per purchase rather than read from getStoreId, and the purchase result
     * comes back as an untyped string-keyed map.
     */
    fun purchase(
        activity: Activity,
        storeId: Store,
        productId: String,
        metadata: String?,
        options: String?,
        callback: (Map<String, Any>?, CoreException?) -> Unit
    ) {
        this.core.purchase(activity, storeId, productId, metadata, options, callback)
    }

    fun getMember(callback: (User?, CoreException?) -> Unit) {
        this.core.getMember(callback)
    }

    fun getLinkedLists(callback: (List<Linking>?, CoreException?) -> Unit) {
        this.core.getLinkedLists(callback)
    }

    /**
     * Linking needs an Activity and returns a nullable string; removal below works from a linking
     * id string and needs no Activity.
     */
    fun createLinking(activity: Activity,
        providerId: Provider, callback: (String?, CoreException?) -> Unit
    ) {
        this.core.createLinking(activity, providerId, callback)
    }

    fun deleteLinking(
        linkingId: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.deleteLinking(linkingId, callback)
    }

    /**
     * Sends the desired push state and receives Core's resulting PushState, which may be null when
     * an exception is reported.
     */
    fun setPushState(
        state: PushState,
        callback: (PushState?, CoreException?) -> Unit
    ) {
        this.core.setPushState(state, callback)
    }

    fun getPushState(callback: (PushState?, CoreException?) -> Unit) {
        this.core.getPushState(callback)
    }

    fun requestFriend(
        userId: String,
        message: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.requestFriend(userId, message, callback)
    }

    fun acceptFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) {
        this.core.acceptFriend(userId, callback)
    }

    fun removeFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) {
        this.core.removeFriend(userId, callback)
    }

    fun rejectFriend(
        userId: String,
        message: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.rejectFriend(userId, message, callback)
    }

    fun getFriendShips(
        filter: String,
        sort: String,
        options: String,
        callback: (List<FriendShip>?, CoreException?) -> Unit
    ) {
        // Wraps the caller's callback so any null entries are removed before delivery: a list of
        // friendship a, null, b reaches the caller as a, b, while a null list stays null and is
        // passed along with the exception.
        this.core.getFriendShips(filter, sort, options) { list, e -> callback(list?.filterNotNull(), e) }
    }

    fun getLeaderboardLog(
        leaderboardId: String,
        search: String,
        query: String,
        offset: Int,
        limit: Int,
        callback: (List<LeaderboardLog>?, CoreException?) -> Unit
    ) {
        // Offset and limit go to Core untouched, and the result list gets the same null-entry
        // filtering as getFriendShips before reaching the caller.
        this.core.getLeaderboardLog(leaderboardId, search, query, offset, limit) { list, e -> callback(list?.filterNotNull(), e) }
    }

    /**
     * Has no callback, so this facade gives no report of whether the permission was granted.
     */
    fun requestPermission(activity: Activity, permission: Permission) {
        this.core.requestPermission(activity, permission)
    }

    fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        this.core.getProductItems(callback)
    }

    /**
     * Event parameters are a non-null map of arbitrary values and are forwarded as the same map
     * reference.
     */
    fun trackEvent(
        event: String,
        params: Map<String, Any>,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.trackEvent(event, params, callback)
    }

    /**
     * Player id, server id and level are nullable and forwarded as given; this function does not
     * substitute the values stored through setPlayerId, setServerId or setLevel, and level here is
     * a Float while getLevel returns an Int.
     */
    fun sendPlayerLog(
        name: String,
        playerId: String?,
        serverId: String?,
        level: Float?,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.sendPlayerLog(name, playerId, serverId, level, callback)
    }
}
