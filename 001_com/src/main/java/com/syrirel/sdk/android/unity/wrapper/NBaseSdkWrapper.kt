/*
 * Bridges a Unity game to the NBase SDK: each public method forwards its arguments to the matching
 * NBase call, and asynchronous calls turn their (result, error) pair into a JSON string for an
 * NBaseAndroidCallback. Results go from the SDK callback through Gson into sendMessageWithResult,
 * which posts delivery to a Handler on the Unity activity's main looper. All state lives in the
 * companion object, so every instance shares it. initialize must run first, because it stores the
 * Unity activity that showToast, several sign-in calls and getPackageName read. Synchronous
 * getters and setters pass straight through to NBase.
 */
package com.syrirel.sdk.android.unity.wrapper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import java.util.Locale

import com.google.gson.Gson
import com.syrirel.sdk.CoreException
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Mutation
import com.syrirel.sdk.NBase
import com.syrirel.sdk.Provider
import com.syrirel.sdk.Store
import com.syrirel.sdk.model.Product
import com.syrirel.sdk.ui.TermsAndPrivacy as AgreeDialog
import com.syrirel.sdk.uikit.CouponDialog
import com.syrirel.sdk.uikit.NoticeDialog
import com.syrirel.sdk.uikit.WebDialog
import com.unity3d.player.UnityPlayer
import com.unity3d.player.UnityPlayerActivity

/**
 * Extends Unity's player activity so activity results can be forwarded to NBase, and acts as the
 * listener for the agreement dialog.
 */
class NBaseSdkWrapper : UnityPlayerActivity(), AgreeDialog.DialogListener {

    companion object {
        /**
         * A single Gson instance serializes every result map. Gson leaves out null map values by
         * default, so mapOf("user" to null) becomes {} and not {"user":null}.
         */
        private val gson = Gson()

        private const val TAG = "NBaseSdkWrapper"

        /**
         * Written by initialize and read by showCsPopup.
         */
        private var _projectId: String? = null
        /**
         * lateinit: reading it before initialize has run throws
         * UninitializedPropertyAccessException. Every method that uses it therefore depends on
         * initialize being called first.
         */
        private lateinit var _activity: Activity

        // Handler bound to the Unity activity's main looper, created on first use
        private val unityMainThreadHandler: Handler by lazy {
            // Runs once, on the first runOnUnityThread. If no Unity activity exists at that
            // moment, the IllegalStateException reaches the caller, and Kotlin's lazy tries again
            // on the next access because a failed initializer is not cached.
            if (UnityPlayer.currentActivity != null) {
                Handler(UnityPlayer.currentActivity.mainLooper)
            } else {
                throw IllegalStateException("Not in Unity context!")
            }
        }

        /**
         * Kept in the companion, so a later registerMessageHandler call replaces the earlier
         * handler for all instances.
         */
        private var messageHandler: NBaseAndroidMessageHandler? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Platform handling in super comes first. Then every result is handed to NBase, whatever its
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        NBase.onActivityResult(requestCode, resultCode, data)
    }

    fun registerMessageHandler(handler: NBaseAndroidMessageHandler) {
        messageHandler = handler
    }

    fun runOnUnityThread(runnable: Runnable?) {
        // The !! throws NullPointerException for a null runnable. post only queues the work, so
        // the runnable never runs synchronously, even when the caller is already on the main
        // thread.
        unityMainThreadHandler.post(runnable!!)
    }

    /**
     * Whatever thread the SDK fires its callback on, onHandleResult runs on the Unity activity's
     * main looper, after any messages already queued there.
     */
    private fun sendMessageWithResult(message: String, callback: NBaseAndroidCallback) {
        runOnUnityThread {
            callback.onHandleResult(message)
        }
    }

    fun showToast(message: String) {
        // Needs the activity stored by initialize. The log line and the toast both run on that
        // activity's UI thread.
        _activity.runOnUiThread {
            Log.d(TAG, message)
            Toast.makeText(_activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns NBase's nullable Boolean unchanged.
     */
    fun checkInitialize(): Boolean? {
        return NBase.checkInitialize()
    }

    fun isNetworkConnected(activity: Activity): Boolean {
        return NBase.isNetworkConnected(activity)
    }

    /**
     * Looks up the current Unity activity at call time instead of using the one stored by
     * initialize.
     */
    fun isNetworkConnected(): Boolean {
        return NBase.isNetworkConnected(UnityPlayer.currentActivity)
    }

    fun getMainActivity(): Activity {
        return UnityPlayer.currentActivity
    }

    /**
     * Stores the project id and the current activity before NBase is called, so both are set even
     * while the asynchronous initialization is still pending. On failure the JSON is {"error":
     * CoreException(message, 7002)}; on success it is {"status": status}. Every error path below
     * rewraps the error the same way with the fixed code 7002, so the original exception type does
     * not reach Unity.
     */
    fun initialize(projectId: String, projectKey: String, storeId: String, region: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "initialize")
        _projectId = projectId
        _activity = UnityPlayer.currentActivity

        NBase.initialize(_activity, projectId, projectKey, Store.fromValue(storeId), Locale.getDefault().language, region) { status, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("status" to status)
                ), callback
            )
        }
    }

    /**
     * Passes the activity stored by initialize. On success the result is {"user": user}.
     */
    fun signIn(providerId: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "signIn")
        NBase.signIn(_activity, Provider.fromValue(providerId)) { user, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("user" to user)
                ), callback
            )
        }
    }

    fun signOut(providerType: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "signOut")
        // Uses a different result shape from the other calls. The status is the string "true" or
        // "false", not a boolean, and the error message and the result value are both dropped.
        NBase.signOut { result: Boolean, error: CoreException? ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("status" to "false") }
                        ?: mapOf("status" to "true")
                ), callback
            )
        }
    }

    fun deleteMember(providerType: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "deleteMember")
        // Reports its outcome the same way as signOut: {"status":"true"} or {"status":"false"},
        // with no message.
        NBase.deleteMember(Provider.fromValue(providerType)) { result: Boolean, error: CoreException? ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("status" to "false") }
                        ?: mapOf("status" to "true")
                ), callback
            )
        }
    }

    fun signInWithCredential(providerId: String, providerToken: String?, callback: NBaseAndroidCallback) {
        // Convenience overload that supplies the current Unity activity and delegates.
        signInWithCredential(UnityPlayer.currentActivity, providerId, providerToken, callback)
    }

    fun signInWithCredential(activity: Activity, providerId: String, providerToken: String?, callback: NBaseAndroidCallback) {
        Log.d(TAG, "signInWithCredential")
        NBase.signInWithCredential(activity, Provider.fromValue(providerId), providerToken) { user, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("user" to user)
                ), callback
            )
        }
    }

    fun signInWithSSO(providerId: String, providerToken: String?, callback: NBaseAndroidCallback) {
        signInWithSSO(UnityPlayer.currentActivity, providerId, providerToken, callback)
    }

    fun signInWithSSO(activity: Activity, providerId: String, providerToken: String?, callback: NBaseAndroidCallback) {
        Log.d(TAG, "signInWithSSO")
        // Same pattern as signInWithCredential: NBase gets the stored activity, and the result is
        // {"user": user} or an error object.
        NBase.signInWithSSO(_activity, Provider.fromValue(providerId), providerToken) { user, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("user" to user)
                ), callback
            )
        }
    }

    fun signInWithPassword(username: String, password: String, callback: NBaseAndroidCallback) {
        signInWithPassword(UnityPlayer.currentActivity, username, password, callback)
    }

    fun signInWithPassword(activity: Activity, username: String, password: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "signInWithPassword")
        // The username and password go to NBase unchanged. This method logs only its own name, not
        // the credentials.
        NBase.signInWithPassword(_activity, username, password) { user, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("user" to user)
                ), callback
            )
        }
    }

    fun createLinking(memberId: String, username: String, password: String, provider: String, email: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "createLinking")
        // On success the result is {"linkingId": id}, where id is the value NBase returns; a null
        // id serializes as {}.
        NBase.createLinking(_activity, Provider.fromValue(provider)) { linkingId: String?, error: CoreException? ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("linkingId" to linkingId)
                ), callback
            )
        }
    }

    fun updateLinking(memberId: String, username: String, provider: String, email: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "updateLinking")
        NBase.updateLinking(memberId, username, provider, email) { linkingId: String?, error: CoreException? ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("linkingId" to linkingId)
                ), callback
            )
        }
    }

    fun deleteLinking(linkingId: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "deleteLinking")
        // The lambda parameter linkingId shadows the method argument, so the JSON carries the id
        // NBase reports back, not the one that was passed in.
        NBase.deleteLinking(linkingId) { linkingId, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("linkingId" to linkingId)
                ), callback
            )
        }
    }

    fun signInLastLoggedIn(callback: NBaseAndroidCallback) {
        return signInLastLoggedIn(UnityPlayer.currentActivity, callback)
    }

    fun signInLastLoggedIn(activity: Activity, callback: NBaseAndroidCallback) {
        Log.d(TAG, "signInLastLoggedIn")
        // Unlike the other sign-ins, this one passes the activity it receives. The one-argument
        // overload supplies the current Unity activity.
        NBase.signInLastLoggedIn(activity) { user, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("user" to user)
                ), callback
            )
        }
    }

    fun getMember(callback: NBaseAndroidCallback) {
        Log.d(TAG, "getMember")
        NBase.getMember { user, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("user" to user)
                ), callback
            )
        }
    }

    fun setEnablePush(providerType: String) {
        NBase.setEnablePush(providerType)
    }

    fun getProductItems(providerName: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "getProductItems")
        // Wraps the list under "items". A null list with no error serializes as {}, so the Unity
        // side sees neither key.
        NBase.getProductItems { listItem: List<Product>?, error: CoreException? ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("items" to listItem)
                ), callback
            )
        }
    }

    fun purchase(providerName: String, productId: String, metadata: String?, options: String?, callback: NBaseAndroidCallback) {
        purchase(UnityPlayer.currentActivity, providerName, productId, metadata, options, callback)
    }

    fun purchase(activity: Activity, providerName: String, productId: String, metadata: String?, options: String?, callback: NBaseAndroidCallback) {
        Log.d(TAG, "purchase")
        // Uses the activity argument. The nullable metadata and options strings are forwarded as
        // they are.
        NBase.purchase(activity, Store.fromValue(providerName), productId, metadata, options) { listItem, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("items" to listItem)
                ), callback
            )
        }
    }

    fun getMemberId(): String? {
        return NBase.getMemberId()
    }

    fun getLeaderboardLog(leaderboardId: String, search: String, query: String, offset: Int, limit: Int, callback: NBaseAndroidCallback) {
        Log.d(TAG, "getLeaderboardLog")
        // offset and limit reach NBase without any range check.
        NBase.getLeaderboardLog(leaderboardId, search, query, offset, limit) { listItem, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("items" to listItem)
                ), callback
            )
        }
    }

    fun getFriendShips(filter: String, sort: String, options: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "getFriendShips")
        // Uses the key "friends" where the other list calls use "items".
        NBase.getFriendShips(filter, sort, options) { listItem, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("friends" to listItem)
                ), callback
            )
        }
    }

    fun requestFriend(userId: String, message: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "requestFriend")
        // The four friend calls report success as the string "true", but unlike signOut they
        // return a full error object on failure. The result value is ignored.
        NBase.requestFriend(userId, message) { result, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("status" to "true")
                ), callback
            )
        }
    }

    fun acceptFriend(userId: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "acceptFriend")
        NBase.acceptFriend(userId) { result, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("status" to "true")
                ), callback
            )
        }
    }

    fun rejectFriend(userId: String, message: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "rejectFriend")
        NBase.rejectFriend(userId, message) { result, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("status" to "true")
                ), callback
            )
        }
    }

    fun removeFriend(userId: String, callback: NBaseAndroidCallback) {
        Log.d(TAG, "removeFriend")
        NBase.removeFriend(userId) { result, error ->
            sendMessageWithResult(
                gson.toJson(
                    error?.let { mapOf("error" to CoreException(it.message, 7002)) }
                        ?: mapOf("status" to "true")
                ), callback
            )
        }
    }

    fun sendLog(providerType: String, errorcode: String, message: String, location: String?) {
        Log.d(TAG, "sendLog")
        // Fire-and-forget: there is no callback, so Unity gets no confirmation that the log was
        // sent.
        NBase.sendLog(providerType, errorcode, message, location)
    }

    /**
     * These settings accessors pass straight to NBase and keep no local copy, so they always
     * reflect NBase's own state.
     */
    fun setDebug(enable: Boolean) {
        NBase.debug = enable
    }

    fun getDebug(): Boolean {
        return NBase.debug
    }

    fun getRegion(): String {
        return NBase.region
    }

    fun setRegion(region: String) {
        NBase.region = region
    }

    fun setServerUrl(url: String) {
        NBase.serverUrl = url
    }

    fun getServerUrl(): String {
        return NBase.serverUrl
    }

    fun setSocketUrl(url: String) {
        NBase.socketUrl = url
    }

    fun getSocketUrl(): String {
        return NBase.socketUrl
    }

    override fun getPackageName(): String {
        // Overrides the Android method to read the package name from the activity stored by
        // initialize; before initialize, or when that activity is this one, this activity's own.
        return try { if (_activity !== this) _activity.packageName.toString() else super.getPackageName() } catch (e: UninitializedPropertyAccessException) { super.getPackageName() }
    }

    fun setServerId(id: String) {
        NBase.serverId = id
    }

    fun getServerId(): String {
        return NBase.serverId
    }

    fun setPlayerId(id: String) {
        NBase.playerId = id
    }

    fun getPlayerId(): String {
        return NBase.playerId
    }

    fun setLevel(level: Int) {
        NBase.level = level
    }

    fun getLevel(): Int {
        return NBase.level
    }

    fun showAgreePopup() {
        // The !! throws NullPointerException when there is no Unity activity. Registering this
        // object as the listener sends the dialog's confirmation to onDialogOk.
        var agreeDialog = AgreeDialog(UnityPlayer.currentActivity!!)
        agreeDialog.setDialogListener(this)
        agreeDialog.show()
    }

    fun showNoticePopup() {
        // Shown on the current Unity activity. No listener is set, so nothing reports back when
        // the notice closes.
        var noticeDialog = NoticeDialog(UnityPlayer.currentActivity!!)
        noticeDialog.show()
    }

    fun showCouponPopup() {
        // Same as the notice popup: it is shown with no listener and no result is reported.
        val couponDialog = CouponDialog(UnityPlayer.currentActivity!!)
        couponDialog.show()
    }

    fun showCsPopup() {
        // Opens a WebDialog on the current Unity activity with a fixed title, on the page for the
        // stored project and the current member.
        val webDialog = WebDialog(UnityPlayer.currentActivity!!)
        webDialog.putTitle("고객 문의")
        webDialog.loadUrl("https://dashboard.example/demo/cs/question?projectid=$_projectId&store=google&memberid=${CoreManager.memberId}&device=android&sdkversion=3.5.3&language=en")
        webDialog.show()
    }

    override fun onDialogOk() {

    }

    // NBase has no initialization check; initialization is done once the server's initialization data is stored.
    private fun NBase.checkInitialize(): Boolean? = CoreManager.initializationData != null

    // NBase has no updateLinking; the linking mutation does the update.
    private fun NBase.updateLinking(memberId: String, username: String, provider: String, email: String, callback: (String?, CoreException?) -> Unit) {
        Mutation().updateLinking(memberId, username, provider, email, callback)
    }

}
