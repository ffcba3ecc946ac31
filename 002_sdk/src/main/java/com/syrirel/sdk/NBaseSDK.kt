/*
 * Singleton bridge that runs login, Google billing, voided-purchase recovery and a chat socket,
 * and reports each outcome as a string to the game object named by UNITY_GAME_OBJECT through
 * Utils.sendMessage. getInstance builds it once with an Activity context, and the constructor sets
 * up the socket and billing, then starts the initialization query that fills initializeV2. Every
 * login goes through the shared Channel with innerChannel, which forwards to the caller's listener
 * and notifies the game. A successful login, or a finished void repurchase, then queries voided
 * purchases and may show the dialog whose clicks call back into onItemClick.
 */
package com.syrirel.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.google.gson.Gson
import com.syrirel.sdk.billing.GoogleInAppBillingManager
import com.syrirel.sdk.chat.Socket
import com.syrirel.sdk.dialog.VoidDialog
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.log.Logger
import com.syrirel.sdk.login.Channel
import com.syrirel.sdk.login.ChannelType
import com.syrirel.sdk.model.UserInfo
import com.syrirel.sdk.model.VoidItem
import com.syrirel.sdk.util.SharedPref
import com.syrirel.sdk.util.Utils
import java.util.Locale
import org.json.JSONObject

/**
 * Implements the dialog's click listener so that VoidDialog instances created in checkVoided call
 * onItemClick on this singleton.
 */
class NBaseSDK : VoidDialog.OnItemClickListener {
    /**
     * Holds the context from the first getInstance call; contexts passed to later calls are
     * ignored. It is cast to Activity in the constructor and in onItemClick.
     */
    private var context: Context
    private var baseSdk: BaseSdk? = null
    private var googleInAppBillingManager: GoogleInAppBillingManager? = null

    /**
     * The !! throws if baseSdk is null, but the constructor sets it before these getters can be
     * reached.
     */
    val projectId: String
        get() = baseSdk!!.projectId

    val storeId: String
        get() = baseSdk!!.storeId

    /**
     * Stays null until an initialization response carries initializeV2. A later failed response
     * does not clear it, so isInitialize keeps returning true.
     */
    private var initializeV2: InitializeV2Query.InitializeV2? = null

    private var voidDialog: VoidDialog? = null

    /**
     * Each login overload replaces this, so only the most recent caller receives results.
     */
    private var channelListener: NListener.Channel? = null
    private val innerChannel: NListener.Channel = object: NListener.Channel {
        override fun onSuccess(info: UserInfo) {
            channelListener?.onSuccess(info)
            val json = Gson().toJson(info)
            Utils.sendMessage(UNITY_GAME_OBJECT, "onLoginResult", json)

            // Voided purchases are queried only after a successful login.
            checkVoided()
        }

        override fun onFailure(error: String) {
            channelListener?.onFailure(error)
            // Failure sends the raw error on the same "onLoginResult" key that success uses for
            // JSON, so the receiver must tell the two apart.
            Utils.sendMessage(UNITY_GAME_OBJECT, "onLoginResult", error)
        }

        override fun onCancel() {
            channelListener?.onCancel()
            Utils.sendMessage(UNITY_GAME_OBJECT, "onLoginResult", "user cancel")
        }
    }

    private constructor(context: Context) {
        this.context = context

        // baseSdk must be set first, because Socket.setup below reads its project and store ids.
        baseSdk = BaseSdk.getInstance(context)

        Socket.getInstance().setContext(context)
        Socket.getInstance().setup(baseSdk!!.projectId, baseSdk!!.storeId)

        // Throws ClassCastException if the first context is not an Activity.
        googleInAppBillingManager = GoogleInAppBillingManager.getInstance(context as Activity)
        googleInAppBillingManager!!.initializeBilling()

        initializeAPI()
    }

    private fun initializeAPI() {
        val listener = object : NListener.BaseSdkExternal {
            override fun onInitialize(responseData: InitializeV2Query.Data?) {
                // The game receives "true" only when both the response and its initializeV2 are
                // non-null; every other case sends "false".
                if (responseData == null) {
                    Utils.sendMessage(UNITY_GAME_OBJECT, "initialize", "false")
                    return
                }

                if (responseData.initializeV2 != null) {
                    initializeV2 = responseData.initializeV2
                    Utils.sendMessage(UNITY_GAME_OBJECT, "initialize", "true")
                } else {
                    Utils.sendMessage(UNITY_GAME_OBJECT, "initialize", "false")
                }
            }
        }

        baseSdk!!.initializeV2(listener)
    }

    /**
     * Public re-run of the initialization query, for example after a "false" result.
     */
    fun initialize() {
        initializeAPI()
    }

    fun isInitialize() : Boolean {
        return initializeV2 != null
    }

    fun login(activity: Activity, type: String, listener: NListener.Channel?) {
        channelListener = listener

        // Only the Google types get the web client id from resources; all other types use the
        // Channel overload without it.
        if (type.equals("GOOGLE", true) || type.equals("GOOGLE_PLAY_GAME", true)) {
            val webClientId = activity.getString(R.string.default_web_client_id)
            Channel.getInstance().login(activity, convertChannelType(type), webClientId, innerChannel)
        } else {
            Channel.getInstance().login(activity, convertChannelType(type), innerChannel)
        }
    }

    fun login(activity: Activity?, type: String, accountId: String?, accountPassword: String?, listener: NListener.Channel?) {
        channelListener = listener
        // Each nullable argument is forced with !!, so a null activity, account id or password
        // throws before the login starts.
        Channel.getInstance().login(activity!!, convertChannelType(type), accountId!!, accountPassword!!, innerChannel)
    }

    fun login(activity: Activity, type: ChannelType, listener: NListener.Channel?) {
        // Routes through the String overload with an empty web client id. For example,
        // ChannelType.FACEBOOK becomes "FACEBOOK", which convertChannelType maps back to FACEBOOK.
        login(activity, type.name, "", listener)
    }

    fun login(activity: Activity, type: ChannelType, webClientId: String, listener: NListener.Channel?) {
        login(activity, type.name, webClientId, listener)
    }

    fun login(activity: Activity, type: String, webClientId: String, listener: NListener.Channel?) {
        channelListener = listener
        // Unlike the two-argument String overload, this passes webClientId for every type,
        // including non-Google ones.
        Channel.getInstance().login(activity, convertChannelType(type), webClientId, innerChannel)
    }

    fun signUpV3(loginType: String, accountId: String, accountEmail: String, accountToken: String) {
        val listener = object : NListener.BaseSdkInternal {
            override fun onBaseSdkInternalSignUp(response: SignInV3Mutation.Data?) {
                // If response is null, the game receives the text "null". Success and failure
                // share the "signUpV3" key.
                Utils.sendMessage(UNITY_GAME_OBJECT, "signUpV3", response.toString())
            }

            override fun onBaseSdkInternalFail(code: String, message: String) {
                Utils.sendMessage(UNITY_GAME_OBJECT, "signUpV3", message)
            }
        }
        baseSdk!!.signUpV3(loginType, accountId, accountEmail, accountToken, listener)
    }

    private fun convertChannelType(type: String) : ChannelType {
        // Matching ignores case because the input is uppercased first. Any unrecognised name falls
        // back to GUEST, so "kakao" logs in as a guest.
        return when (type.uppercase(Locale.getDefault())) {
            "GOOGLE" -> {
                ChannelType.GOOGLE
            }
            "FACEBOOK" -> {
                ChannelType.FACEBOOK
            }
            "GOOGLE_PLAY_GAME" -> {
                ChannelType.GOOGLE_PLAY_GAME
            }
            "APPLE" -> {
                ChannelType.APPLE
            }
            "GUEST" -> {
                ChannelType.GUEST
            }
            "EMAIL" -> {
                ChannelType.EMAIL
            }
            "LINE" -> {
                ChannelType.LINE
            }
            "NAVER" -> {
                ChannelType.NAVER
            }
            "TWITTER" -> {
                ChannelType.TWITTER
            }
            else -> {
                ChannelType.GUEST
            }
        }
    }

    /**
     * The host activity must forward its results here so that Channel can finish logins that
     * return through an activity result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Channel.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    fun googleIAP(activity: Activity?, itemName: String?, listener: NListener.Billing? = null) {
        val googleBillingManager = GoogleInAppBillingManager.getInstance(activity!!)
        val innerListener: NListener.Billing = object : NListener.Billing {
            override fun onBillingResult(response: String, purchase: String) {
                listener?.onBillingResult(response, purchase)

                try {
                    val resultObj = JSONObject()
                    resultObj.put("response", response)
                    resultObj.put("purchase", purchase)
                    Utils.sendMessage(UNITY_GAME_OBJECT, "onBillingResult", resultObj.toString())

                    // isVoid is set by onItemClick before the flow starts. After a void repurchase
                    // the flags are reset and the voided list is queried again, which refreshes or
                    // closes the dialog.
                    if (googleBillingManager.isVoid) {
                        googleBillingManager.isVoid = false
                        googleBillingManager.voidedId = ""
                        checkVoided()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On an exception the void flags are still cleared, but the voided list is not
                    // queried again.
                    googleBillingManager.isVoid = false
                    googleBillingManager.voidedId = ""
                }
            }
        }

        // Billing is initialized lazily when the manager reports it has not been set up yet.
        if (!googleBillingManager.isInit) {
            googleBillingManager.initializeBilling()
        }

        googleBillingManager.launchBillingFlow(itemName!!, innerListener)
    }

    // Lists voided purchases in a dialog; tapping an entry buys that item again
    private fun checkVoided() {
        val listener = object : NListener.Voided {
            override fun onQueryVoid(response: VoidedsQuery.Data) {
                val list = ArrayList<VoidItem>()
                // Each edge becomes a VoidItem keyed by the node id, which onItemClick later
                // stores as voidedId. Any missing field in the chain throws inside this callback.
                response.voideds!!.edges!!.forEach { edge ->
                    val purchase = edge!!.node!!.purchase_id!!
                    val item = purchase.item_id
                    val voidItem = VoidItem(
                        edge.node!!.id,
                        item!!.name,
                        item.store_item_id
                    ).apply {
                        this.currency = purchase.currency
                        this.price = purchase.price.toString()
                    }

                    list.add(voidItem)
                }

                // The dialog is a UI element, so it is built on the main looper after a 100 ms
                // delay.
                val handler = Handler(context.mainLooper)
                handler.postDelayed({
                    // Any earlier dialog is dismissed first, so at most one is shown, and an empty
                    // list simply closes it.
                    voidDialog?.dismiss()

                    if (list.size > 0) {
                        voidDialog = VoidDialog(context)
                        voidDialog!!.setVoidData(list)
                        voidDialog!!.itemClickListener = this@NBaseSDK
                        voidDialog!!.show()
                    }
                }, 100)
            }

            override fun onQueryFail(code: String, message: String) {
                val error = String.format("code:%s, message:%s", code, message)
                // Failures are only logged; the game gets no message.
                Logger.getInstance(context).d(error)
            }
        }
        baseSdk!!.queryVoid(listener)
    }

    fun clearData() {
        SharedPref.getInstance(context).clear()
    }

    fun onStart() {
        Socket.getInstance().start()
    }

    /**
     * onStop and onDestroy both stop the socket, and only onStart restarts it.
     */
    fun onStop() {
        Socket.getInstance().stop()
    }

    fun onDestroy() {
        Socket.getInstance().stop()
    }

    override fun onItemClick(item: VoidItem) {
        val googleBillingManager = GoogleInAppBillingManager.getInstance(context as Activity)
        // These flags must be set before googleIAP, because its result listener reads isVoid to
        // decide whether to re-query voided purchases.
        googleBillingManager.isVoid = true
        googleBillingManager.voidedId = item.id

        googleIAP(context as Activity, item.productId)
    }

    companion object {
        const val UNITY_GAME_OBJECT = "GamePotAndroidManager"

        private var instance: NBaseSDK? = null

        @JvmStatic
        @Synchronized fun getInstance(context: Context) : NBaseSDK? {
            if (instance == null) {
                instance = NBaseSDK(context)
            }
            return instance
        }
    }
}
