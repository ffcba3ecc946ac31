/*
 * NBase is a singleton facade that satisfies CoreInterface by handing every property access and
 * method call straight to Core, with no logic of its own. Every getter and setter reads or writes
 * Core's value, so the state lives only in Core, and a change made through either one is seen
 * through the other. Each method passes its arguments through unchanged and hands the caller's
 * callback to Core, so whether, when and on which thread a callback runs is decided by Core.
 * Results usually come back as a (result, CoreException?) pair. Any required call order, such as
 * initializing before signing in, is enforced by Core and not here.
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

object NBase : CoreInterface {
    /**
     * The single target of every call in this object. It is fixed at load time, so NBase cannot be
     * pointed at another CoreInterface implementation without editing this line.
     */
    private val delegate = Core

    /**
     * This and the following mutable properties have no backing field. Each get and set goes to
     * Core on every access, so NBase never holds a stale copy.
     */
    override var pluginUrl: String
        get() = delegate.pluginUrl
        set(value) { delegate.pluginUrl = value }

    override var region: String
        get() = delegate.region
        set(value) { delegate.region = value }

    override var playerId: String
        get() = delegate.playerId
        set(value) { delegate.playerId = value }
        
    override var pushToken: String
        get() = delegate.pushToken
        set(value) { delegate.pushToken = value }

    override var serverUrl: String
        get() = delegate.serverUrl
        set(value) { delegate.serverUrl = value }

    override var socketUrl: String
        get() = delegate.socketUrl
        set(value) { delegate.socketUrl = value }

    override var serverId: String
        get() = delegate.serverId
        set(value) { delegate.serverId = value }

    override var level: Int
        get() = delegate.level
        set(value) { delegate.level = value }

    override var debug: Boolean
        get() = delegate.debug
        set(value) { delegate.debug = value }

    /**
     * Read-only here: NBase exposes no setter, so the device id can only come from Core.
     */
    override val deviceId: String
        get() = delegate.deviceId

    override fun getConfig(key: String): String? { return delegate.getConfig(key) }
    /**
     * Read-only store in use. It is separate from the storeId argument that initialize and
     * purchase take, and NBase does not link the two.
     */
    override val storeId: Store get() = delegate.storeId
    override fun showToast(message: String) { delegate.showToast(message) }
    override fun requestPermission(activity: Activity, permission: Permission) { delegate.requestPermission(activity, permission) }

    /**
     * The region argument is passed to Core separately from the region property. NBase does not
     * assign the property here, so any link between the two is up to Core.
     */
    override fun initialize(activity: Activity, projectId: String, projectKey: String, storeId: Store, language: String, region: String, callback: (Init?, CoreException?) -> Unit) {
        delegate.initialize(activity, projectId, projectKey, storeId, language, region, callback)
    }

    override fun openTermsPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openTermsPrivacy(activity, callback)
    }

    override fun openTerms(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openTerms(activity, callback)
    }

    override fun openPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openPrivacy(activity, callback)
    }

    override fun openCustomerSupport(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openCustomerSupport(activity, callback)
    }

    override fun openAppStore(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openAppStore(activity, callback)
    }

    /**
     * Sign-in variants differ only in the credentials they forward: a provider, a provider token,
     * a username and password, or nothing for the last logged-in account. Each variant reports a
     * User or an exception.
     */
    override fun signIn(activity: Activity, providerType: Provider, callback: (User?, CoreException?) -> Unit) {
        delegate.signIn(activity, providerType, callback)
    }

    override fun signInWithCredential(activity: Activity, providerId: Provider, providerToken: String?, callback: (User?, CoreException?) -> Unit) {
        delegate.signInWithCredential(activity, providerId, providerToken, callback)
    }

    override fun signInWithPassword(activity: Activity, username: String, password: String, callback: (User?, CoreException?) -> Unit) {
        delegate.signInWithPassword(activity, username, password, callback)
    }

    override fun signInLastLoggedIn(activity: Activity, callback: (User?, CoreException?) -> Unit) {
        delegate.signInLastLoggedIn(activity, callback)
    }

    override fun signOut(callback: (Boolean, CoreException?) -> Unit) {
        delegate.signOut(callback)
    }

    /**
     * Synchronous: the answer comes straight from Core without a callback, unlike getMember, which
     * fetches through a callback.
     */
    override fun isLogined(): Boolean {
        return delegate.isLogined()
    }

    override fun getMemberId(): String? {
        return delegate.getMemberId()
    }

    override fun getMember(callback: (User?, CoreException?) -> Unit) {
        delegate.getMember(callback)
    }

    /**
     * Sets the member id in Core directly. NBase runs no sign-in and no check before this call.
     */
    override fun setMemberId(memberId: String) {
        delegate.setMemberId(memberId)
    }

    override fun deleteMember(providerId: Provider, callback: (Boolean, CoreException?) -> Unit) {
        delegate.deleteMember(providerId, callback)
    }

    override fun openCoupon(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openCoupon(activity, callback)
    }

    override fun getLinkedLists(callback: (List<Linking>?, CoreException?) -> Unit) {
        delegate.getLinkedLists(callback)
    }

    override val packageName: String get() = delegate.packageName
    override val mainActivity: Activity get() = delegate.mainActivity
    /**
     * NBase registers for no activity results itself, so a result handed to it reaches Core only
     * through this call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) { delegate.onActivityResult(requestCode, resultCode, data) }
    override fun isNetworkConnected(activity: Activity): Boolean { return delegate.isNetworkConnected(activity) }

    override fun openWebView(activity: Activity, customerUrl: String, callback: (Boolean, CoreException?) -> Unit) {
        delegate.openWebView(activity, customerUrl, callback)
    }

    /**
     * The nullable playerId, serverId and level are sent to Core as received. NBase does not fill
     * a null from its own playerId, serverId or level properties, and this level is a Float while
     * the level property is an Int.
     */
    override fun sendPlayerLog(name: String, playerId: String?, serverId: String?, level: Float?, callback: (Boolean, CoreException?) -> Unit) {
        delegate.sendPlayerLog(name, playerId, serverId, level, callback)
    }

    override fun requestFriend(userId: String, message: String, callback: (Boolean, CoreException?) -> Unit) {
        delegate.requestFriend(userId, message, callback)
    }

    override fun acceptFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) {
        delegate.acceptFriend(userId, callback)
    }

    override fun rejectFriend(userId: String, message: String, callback: (Boolean, CoreException?) -> Unit) {
        delegate.rejectFriend(userId, message, callback)
    }

    override fun removeFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) {
        delegate.removeFriend(userId, callback)
    }

    /**
     * Unlike the Boolean callbacks nearby, this one reports a String on success.
     */
    override fun createLinking(activity: Activity, providerId: Provider, callback: (String?, CoreException?) -> Unit) {
        delegate.createLinking(activity, providerId, callback)
    }

    override fun deleteLinking(linkingId: String, callback: (Boolean, CoreException?) -> Unit) {
        delegate.deleteLinking(linkingId, callback)
    }

    /**
     * The coupon code and the optional userdata go to Core unchanged, and Core's String result is
     * returned through the callback.
     */
    override fun coupon(number: String, userdata: String?, callback: (String?, CoreException?) -> Unit) {
        delegate.coupon(number, userdata, callback)
    }

    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        delegate.getProductItems(callback)
    }

    override fun getBanners(type: String, callback: (List<Banner>?, CoreException?) -> Unit) {
        delegate.getBanners(type, callback)
    }

    /**
     * Core's result arrives as an untyped Map<String, Any>, so callers must know the keys and
     * value types to read it.
     */
    override fun purchase(activity: Activity, storeId: Store, productId: String, metadata: String?, options: String?, callback: (Map<String, Any>?, CoreException?) -> Unit) {
        delegate.purchase(activity, storeId, productId, metadata, options, callback)
    }

    override fun trackEvent(event: String, params: Map<String, Any>, callback: (Boolean, CoreException?) -> Unit){
        delegate.trackEvent(event, params, callback)
    }

    /**
     * Takes no callback and returns nothing, so the caller gets no sign of whether the log was
     * sent.
     */
    override fun sendLog(providerType: String, errorcode: String, message: String, location: String?){
        delegate.sendLog(providerType, errorcode, message, location)
    }

    override fun signInWithSSO(activity: Activity, providerId: Provider, providerToken: String?, callback: (User?, CoreException?) -> Unit){
        delegate.signInWithSSO(activity, providerId, providerToken, callback)

    }

    override fun getPushState(callback: (PushState?, CoreException?) -> Unit){
        delegate.getPushState(callback)
    }

    /**
     * The callback gets a PushState back instead of a Boolean, so callers can read the state that
     * Core reports after the update.
     */
    override fun setPushState(state: PushState, callback: (PushState?, CoreException?) -> Unit){
        delegate.setPushState(state, callback)
    }


    override fun setEnablePush(providerType: String){
        delegate.setEnablePush(providerType)
    }

    /**
     * Both the list and its elements are nullable, so a caller iterating the friendships must
     * handle null entries as well as a null list.
     */
    override fun getFriendShips(filter: String, sort: String, options: String, callback: (List<FriendShip?>?, CoreException?) -> Unit){
        delegate.getFriendShips(filter,sort,options,callback)

    }

    /**
     * offset and limit are forwarded unchecked, so negative or zero values reach Core as given.
     */
    override fun getLeaderboardLog(leaderboardId: String,  search: String, query: String, offset: Int, limit: Int, callback: (List<LeaderboardLog?>?, CoreException?) -> Unit) {
        delegate.getLeaderboardLog(leaderboardId, search, query, offset, limit, callback)

    }

    /**
     * This callback has only a String? parameter and no CoreException, so errors cannot be
     * reported through it in the usual pair form.
     */
    override fun openBanner(activity: Activity, showTodayButton: Boolean, callback: (String?) -> Unit){
        delegate.openBanner(activity, showTodayButton, callback)

    }

    /**
     * Reads the auto-connect flag that setAutoConnect writes, both kept in Core.
     */
    override fun getAutoConnect(): Boolean{
        return delegate.getAutoConnect()
    }

    override fun setAutoConnect(enable: Boolean){
        delegate.setAutoConnect(enable)
    }

    /**
     * connect and disconnect take no arguments and no callback, so the caller cannot see their
     * outcome through these calls.
     */
    override fun connect(){
        delegate.connect()

    }


    override fun disconnect(){
        delegate.disconnect()
    }


    /**
     * Returns Unit and takes no callback, so the caller gets no availability answer from this
     * call.
     */
    override fun isAvaliablePurchase(){
        delegate.isAvaliablePurchase()
    }
}
