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

object GamePot : CoreInterface {
    private val core: Core = Core

    override fun getMainActivity(): Activity {
        return this.core.getMainActivity()
    }

    override fun getStoreId(): Store {
        return this.core.getStoreId()
    }

    override fun getPlayerId(): String {
        return this.core.getPlayerId()
    }

    override fun getDeviceId(): String {
        return this.core.getDeviceId()
    }

    override fun setPlayerId(id: String) {
        this.core.setPlayerId(id)
    }

    override fun getServerId(): String {
        return this.core.getServerId()
    }

    override fun setServerId(id: String) {
        this.core.setServerId(id)
    }

    override fun getRegion(): String {
        return this.core.getRegion()
    }

    override fun setRegion(name: String) {
        this.core.setRegion(name)
    }

    override fun getMemberId(): String? {
        return this.core.getMemberId()
    }

    override fun setMemberId(memberId: String) {
        this.core.setMemberId(memberId)
    }

    override fun getLevel(): Int {
        return this.core.getLevel()
    }

    override fun setLevel(level: Int) {
        this.core.setLevel(level)
    }

    override fun getPushToken(): String {
        return this.core.getPushToken()
    }

    override fun setPushToken(token: String) {
        this.core.setPushToken(token)
    }

    override fun setEnablePush(providerType: String) {
        this.core.setEnablePush(providerType)
    }

    override fun getAutoConnect(): Boolean {
        return this.core.getAutoConnect()
    }

    override fun setAutoConnect(enable: Boolean) {
        this.core.setAutoConnect(enable)
    }

    override fun getDebug(): Boolean {
        return this.core.getDebug()
    }

    override fun setDebug(enable: Boolean) {
        this.core.setDebug(enable)
    }

    override fun getSocketUrl(): String {
        return this.core.getSocketUrl()
    }

    override fun setSocketUrl(url: String) {
        this.core.setSocketUrl(url)
    }

    override fun getServerUrl(): String {
        return this.core.getServerUrl()
    }

    override fun setServerUrl(url: String) {
        this.core.setServerUrl(url)
    }

    override fun getPluginUrl(): String {
        return this.core.getPluginUrl()
    }

    override fun setPluginUrl(url: String) {
        this.core.setPluginUrl(url)
    }

    override fun connect() {
        this.core.connect()
    }

    override fun disconnect() {
        this.core.disconnect()
    }

    override fun getConfig(key: String): String? {
        return this.core.getConfig(key)
    }

    override fun isNetworkConnected(activity: Activity): Boolean {
        return this.core.isNetworkConnected(activity)
    }

    override fun isLogined(): Boolean {
        return this.core.isLogined()
    }

    override fun getPackageName(): String {
        return this.core.getPackageName()
    }

    override fun sendLog(providerType: String, errorcode: String, message: String, location: String?) {
        this.core.sendLog(providerType, errorcode, message, location)
    }

    override fun showToast(message: String) {
        this.core.showToast(message)
    }

    override fun openWebView(
        activity: Activity,
        customerUrl: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.openWebView(activity, customerUrl, callback)
    }

    override fun openBanner(
        activity: Activity,
        showTodayButton: Boolean,
        callback: (String?) -> Unit
    ) {
        this.core.openBanner(activity, showTodayButton, callback)
    }

    override fun getBanners(type: String, callback: (List<Banner>?, CoreException?) -> Unit) {
        this.core.getBanners(type, callback)
    }

    override fun openCoupon(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openCoupon(activity, callback)
    }

    override fun coupon(
        number: String,
        userdata: String?,
        callback: (String?, CoreException?) -> Unit
    ) {
        this.core.coupon(number, userdata, callback)
    }

    override fun openTermsPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openTermsPrivacy(activity, callback)
    }

    override fun openAppStore(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openAppStore(activity, callback)
    }

    override fun openCustomerSupport(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openCustomerSupport(activity, callback)
    }

    override fun openTerms(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openTerms(activity, callback)
    }

    override fun openPrivacy(activity: Activity, callback: (Boolean, CoreException?) -> Unit) {
        this.core.openPrivacy(activity, callback)
    }

    override fun initialize(
        activity: Activity,
        projectId: String, projectKey: String, storeId: Store,
        language: String, region: String,
        callback: (Init?, CoreException?) -> Unit
    ) {
        this.core.initialize(activity, projectId, projectKey, storeId, language, region, callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this.core.onActivityResult(requestCode, resultCode, data)
    }

    override fun signIn(
        activity: Activity,
        providerType: Provider,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signIn(activity, providerType, callback)
    }

    override fun signInLastLoggedIn(activity: Activity, callback: (User?, CoreException?) -> Unit) {
        this.core.signInLastLoggedIn(activity, callback)
    }

    override fun signInWithPassword(activity: Activity,
        username: String, password: String,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signInWithPassword(activity, username, password, callback)
    }

    override fun signInWithSSO(activity: Activity,
        providerId: Provider, providerToken: String?,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signInWithSSO(activity, providerId, providerToken, callback)
    }

    override fun signInWithCredential(
        activity: Activity,
        providerId: Provider, providerToken: String?,
        callback: (User?, CoreException?) -> Unit
    ) {
        this.core.signInWithCredential(activity, providerId, providerToken, callback)
    }

    override fun deleteMember(
        providerId: Provider,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.deleteMember(providerId, callback)
    }

    override fun signOut(callback: (Boolean, CoreException?) -> Unit) {
        this.core.signOut(callback)
    }

    override fun isAvaliablePurchase() {
        return this.core.isAvaliablePurchase()
    }

    override fun purchase(
        activity: Activity,
        storeId: Store,
        productId: String,
        metadata: String?,
        options: String?,
        callback: (Map<String, Any>?, CoreException?) -> Unit
    ) {
        this.core.purchase(activity, storeId, productId, metadata, options, callback)
    }

    override fun getMember(callback: (User?, CoreException?) -> Unit) {
        this.core.getMember(callback)
    }

    override fun getLinkedLists(callback: (List<Linking>?, CoreException?) -> Unit) {
        this.core.getLinkedLists(callback)
    }

    override fun createLinking(activity: Activity,
        providerId: Provider, callback: (String?, CoreException?) -> Unit
    ) {
        this.core.createLinking(activity, providerId, callback)
    }

    override fun deleteLinking(
        linkingId: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.deleteLinking(linkingId, callback)
    }

    override fun setPushState(
        state: PushState,
        callback: (PushState?, CoreException?) -> Unit
    ) {
        this.core.setPushState(state, callback)
    }

    override fun getPushState(callback: (PushState?, CoreException?) -> Unit) {
        this.core.getPushState(callback)
    }

    override fun requestFriend(
        userId: String,
        message: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.requestFriend(userId, message, callback)
    }

    override fun acceptFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) {
        this.core.acceptFriend(userId, callback)
    }

    override fun removeFriend(userId: String, callback: (Boolean, CoreException?) -> Unit) {
        this.core.removeFriend(userId, callback)
    }

    override fun rejectFriend(
        userId: String,
        message: String,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.rejectFriend(userId, message, callback)
    }

    override fun getFriendShips(
        filter: String,
        sort: String,
        options: String,
        callback: (List<FriendShip>?, CoreException?) -> Unit
    ) {
        this.core.getFriendShips(filter, sort, options, callback)
    }

    override fun getLeaderboardLog(
        leaderboardId: String,
        search: String,
        query: String,
        offset: Int,
        limit: Int,
        callback: (List<LeaderboardLog>?, CoreException?) -> Unit
    ) {
        this.core.getLeaderboardLog(leaderboardId, search, query, offset, limit, callback)
    }

    override fun requestPermission(activity: Activity, permission: Permission) {
        this.core.requestPermission(activity, permission)
    }

    override fun getProductItems(callback: (List<Product>?, CoreException?) -> Unit) {
        this.core.getProductItems(callback)
    }

    override fun trackEvent(
        event: String,
        params: Map<String, Any>,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.trackEvent(event, params, callback)
    }

    override fun sendPlayerLog(
        name: String,
        playerId: String?,
        serverId: String?,
        level: Float?,
        callback: (Boolean, CoreException?) -> Unit
    ) {
        this.core.sendPlayerLog(name, playerId, serverId, level, callback)
    }
}
