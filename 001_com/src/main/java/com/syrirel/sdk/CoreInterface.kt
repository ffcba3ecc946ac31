/*
 * Declares the operations that Core implements: settable urls, player data, push token and debug
 * flag, read-only device, store, package and activity values, and the SDK's calls for setup,
 * sign-in, member, linking, friends, billing, banners, push and chat. Most calls report through a
 * callback, usually as a result or null followed by a CoreException or null. initialize has to
 * succeed first, because in Core the managers and the saved activity that most other calls rely on
 * are created there.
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

/** The SDK's public API; NBase exposes it and Core does the work. */
interface CoreInterface {
    /**
     * Core fills pluginUrl, serverUrl and socketUrl from the region's urls during initialize.
     */
    var pluginUrl: String
    var region: String
    /**
     * Core keeps playerId, serverId, level and region in CoreManager; an unset playerId or
     * serverId reads as "" and an unset level as 0.
     */
    var playerId: String
    var pushToken: String
    var serverUrl: String
    var socketUrl: String
    var serverId: String
    var level: Int
    var debug: Boolean
    /**
     * In Core these read from the activity passed to initialize, so they need initialize first.
     */
    val deviceId: String
    val storeId: Store
    val packageName: String
    val mainActivity: Activity

    fun getConfig(key: String): String?
    fun showToast(message: String)
    fun requestPermission(activity: Activity, permission: Permission)
    /**
     * In Core the callback receives an error instead of the Init when the project is under
     * maintenance or forces an update.
     */
    fun initialize(activity: Activity, projectId: String, projectKey: String, storeId: Store, language: String, region: String, callback: (Init?, CoreException?) -> Unit)
    fun openTermsPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit)
    fun openTerms(activity: Activity, callback: (Boolean, CoreException?) -> Unit)
    fun openPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit)
    fun openCustomerSupport(activity: Activity, callback: (Boolean, CoreException?) -> Unit)
    fun openAppStore(activity: Activity, callback: (Boolean, CoreException?) -> Unit)
    fun signIn(activity: Activity, providerType: Provider, callback: (User?, CoreException?) -> Unit)
    fun signInWithCredential(activity: Activity, providerId: Provider, providerToken: String?, callback: (User?, CoreException?) -> Unit)
    fun signInWithPassword(activity: Activity, username: String, password: String, callback: (User?, CoreException?) -> Unit)
    /**
     * Repeats the sign-in whose provider and token were saved last.
     */
    fun signInLastLoggedIn(activity: Activity, callback: (User?, CoreException?) -> Unit)
    fun signInWithSSO(activity: Activity, providerId: Provider, providerToken: String?, callback: (User?, CoreException?) -> Unit)
    fun signOut(callback: (Boolean, CoreException?) -> Unit)
    /**
     * In Core this is true exactly when the session token is non-empty.
     */
    fun isLogined(): Boolean
    fun getMemberId(): String?
    fun setMemberId(memberId: String)
    fun getMember(callback: (User?, CoreException?) -> Unit)
    fun deleteMember(providerId: Provider, callback: (Boolean, CoreException?) -> Unit)
    fun openCoupon(activity: Activity, callback: (Boolean, CoreException?) -> Unit)
    fun coupon(number: String, userdata: String?, callback: (String?, CoreException?) -> Unit)
    fun getLinkedLists(callback: (List<Linking>?, CoreException?) -> Unit)
    fun createLinking(activity: Activity, providerId: Provider, callback: (String?, CoreException?) -> Unit)
    fun deleteLinking(linkingId: String, callback: (Boolean, CoreException?) -> Unit)
    /**
     * Forward the host activity's results here so that the provider chosen by signIn can finish
     * its sign-in.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun isNetworkConnected(activity: Activity): Boolean
    fun openWebView(activity: Activity, customerUrl: String, callback: (Boolean, CoreException?) -> Unit)
    fun sendPlayerLog(name: String, playerId: String?, serverId: String?, level: Float?, callback: (Boolean, CoreException?) -> Unit)
    fun requestFriend(userId: String, message: String, callback: (Boolean, CoreException?) -> Unit)
    fun acceptFriend(userId: String, callback: (Boolean, CoreException?) -> Unit)
    fun rejectFriend(userId: String, message: String, callback: (Boolean, CoreException?) -> Unit)
    fun removeFriend(userId: String, callback: (Boolean, CoreException?) -> Unit)
    fun getFriendShips(filter: String, sort: String, options: String, callback: (List<FriendShip?>?, CoreException?) -> Unit)
    fun getLeaderboardLog(leaderboardId: String, search: String, query: String, offset: Int, limit: Int, callback: (List<LeaderboardLog?>?, CoreException?) -> Unit)
    fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit)
    /**
     * The storeId given here selects the billing provider, independent of the store given to
     * initialize.
     */
    fun purchase(activity: Activity, storeId: Store, productId: String, metadata: String?, options: String?, callback: (Map<String, Any>?, CoreException?) -> Unit)
    fun isAvaliablePurchase()
    fun getBanners(type: String, callback: (List<Banner>?, CoreException?) -> Unit)
    /**
     * The callback receives only the shown banner's id, or null when there is none.
     */
    fun openBanner(activity: Activity, showTodayButton: Boolean, callback: (String?) -> Unit)
    fun trackEvent(event: String, params: Map<String, Any>, callback: (Boolean, CoreException?) -> Unit)
    fun sendLog(providerType: String, errorcode: String, message: String, location: String?)
    fun getPushState(callback: (PushState?, CoreException?) -> Unit)
    fun setPushState(state: PushState, callback: (PushState?, CoreException?) -> Unit)
    fun setEnablePush(providerType: String)
    fun getAutoConnect(): Boolean
    /**
     * While enabled, each successful sign-in in Core connects to the chat before the callback
     * runs.
     */
    fun setAutoConnect(enable: Boolean)
    fun connect()
    fun disconnect()
}
