/*
 * Wraps an Apollo GraphQL client for the SDK's backend and holds the project and store ids, device
 * facts and the results of the initialize and sign-in calls. getInstance builds one shared object
 * or reuses it, and on every call it re-reads resource strings, saves the store id, ad id, network
 * type and device model to SharedPref, rebuilds the client and tries setMember. Each request
 * passes through an interceptor that reads the saved user token and app details from SharedPref
 * when the request is sent, so values saved later still reach later requests. The network methods
 * start GlobalScope coroutines and report through listener callbacks, and several hand their work
 * to closure and collector classes.
 */
package com.syrirel.sdk

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.PurchaseItem
import com.syrirel.sdk.type.GDPRInput
import com.syrirel.sdk.util.SharedPref
import com.syrirel.sdk.util.Utils

import github.nisrulz.easydeviceinfo.ads.EasyAdsMod
import github.nisrulz.easydeviceinfo.base.EasyDeviceMod
import github.nisrulz.easydeviceinfo.base.EasyNetworkMod

import java.io.IOException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class BaseSdk(context: Context) {
    companion object {
        private var instance: BaseSdk? = null
        /**
         * Only the first call constructs the object and asks Utils for the FCM token, but every
         * call re-runs the apply block, so the Apollo client is rebuilt and setMember is attempted
         * each time.
         */
        fun getInstance(context: Context): BaseSdk {
            if (instance == null) {
                instance = BaseSdk(context)
                Utils.getFcmToken(context)
            }
            return instance!!.apply {
                // Project id and store id come from the app's resources, so the host app's
                // resource values decide which project every request targets.
                projectId = context.getString(R.string.gamepot_project_id)
                storeId = context.getString(R.string.gamepot_store)
                SharedPref.getInstance(context).storeId =  storeId
                easyAdsMod = EasyAdsMod(context)
                // The ad id arrives through a callback, so it may be saved after this method
                // returns; setMember below sends whatever value is stored at that moment.
                easyAdsMod!!.getAndroidAdId { adid, _ ->
                    SharedPref.getInstance(context).adId = adid
                }
                easyNetwork = EasyNetworkMod(context)
                // Network type and device model are saved before setMember runs, because it sends
                // both from SharedPref.
                getNetworkType()
                easyDeviceMod = EasyDeviceMod(context)
                getDeviceModel()
                val apiUrl = context.getString(R.string.gamepot_api_url)
                // This must come before setMember, since it creates the apolloClient that
                // setMember uses with !!.
                setServerUrl(apiUrl)
                // A null listener means nobody hears the outcome; setMember returns at once when
                // no user token is saved.
                setMember(null)
            }
        }
    }


    /**
     * The SharedPref reads and the header interceptor depend on this context.
     */
    var context: Context? = context
    var projectId = ""
    var storeId = ""
    var baseUrl = ""
    private var apiUrl = ""
    @JvmField
    var apolloClient: ApolloClient? = null
    var isBeta = false;
    /**
     * Set by initialize; isInitialize reports true only once this holds non-null data.
     */
    var initializeData: InitializeV2Query.Data? = null
    /**
     * Holds the latest sign-in result, from which getUserToken reads the token.
     */
    var signUpV3: SignInV3Mutation.Data? = null

    var easyAdsMod: EasyAdsMod? = null
    var easyNetwork: EasyNetworkMod? = null
    var easyDeviceMod: EasyDeviceMod? = null


    /**
     * Maps EasyNetworkMod's integer code to a label and saves it to SharedPref; for example code 4
     * saves "Cellular 3G", and any code outside 0 to 6 falls to the default label.
     */
    private fun getNetworkType() {
        var result = ""
        when(easyNetwork!!.networkType){
            0 -> result = "Unknown (default)"

            1 -> result = "WIFI"

//            Connected but with unknown network type
            2 -> result = "Unknown"

//            Cellular data 2G (2G generation)
            3 -> result = "Cellular 2G"

//            Cellular data 3G (3G generation)
            4 -> result = "Cellular 3G"

//            Cellular data 4G (4G generation)
            5 -> result = "Cellular 4G"

//            Cellular data, but unable to figure out the generation
            6 -> result = "Cellular Unidentified Generation"

            else -> result = "Unknown (default)"
        }
        SharedPref.getInstance(context).network = result
    }


    /**
     * If reading the model throws, "unknown" is saved instead, so a value is stored either way.
     */
    fun getDeviceModel(){
        val model: String
        try{
            model = easyDeviceMod!!.model
        }
        catch (e:Exception){
            SharedPref.getInstance(context).deviceModel = "unknown"
            return
        }
        SharedPref.getInstance(context).deviceModel = model
    }

    /**
     * The endpoint is the base URL with /graphql appended, so a base of "base" gives
     * "base/graphql"; baseUrl keeps the value without the suffix.
     */
    private fun setServerUrl(url: String) {
        baseUrl = url
        apiUrl = "$url/graphql"
        setApiClient()
    }

    /**
     * The pass-through interceptor is added before the header interceptor, so OkHttp runs it first
     * on each outgoing request.
     */
    private fun setApiClient() {
        val headerInterceptor = HeaderInterceptor(context!!)
        val okHttpClient =
            OkHttpClient.Builder().addInterceptor(PassThroughInterceptor()).addInterceptor(headerInterceptor).build()
        apolloClient = ApolloClient.Builder().serverUrl(apiUrl).okHttpClient(okHttpClient).build()
    }

    /**
     * Adds headers to every request the client sends. The token is read on each request, so a
     * token saved after sign-in takes effect without rebuilding the client, and an empty token
     * means no Authorization header is sent.
     */
    private class HeaderInterceptor(context: Context) : Interceptor {
        private var context: Context? = null
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder = original.newBuilder().method(original.method, original.body)
            val userApiToken = SharedPref.getInstance(context!!).userApiToken
            if (!TextUtils.isEmpty(userApiToken)) {
                builder.header("Authorization", "Bearer $userApiToken")
            }
            // A fixed version value sent on every request, whatever the app's own version is.
            builder.header("graphqlversion", "3.8.2")
            val serverLanguage = Utils.getServerLanguage(context!!)
            builder.header("language", serverLanguage)
            val storeId = SharedPref.getInstance(context!!).storeId
            builder.header("storeId",storeId)
            val clientVersion = context!!.resources.getString(R.string.gamepot_sdk_version)
            builder.header("clientVersion", clientVersion)
            val versionName = Utils.getVersionName(context!!)
            builder.header("versionname", versionName)
            val versionCode = Utils.getVersionCode(context!!)
            builder.header("versioncode", versionCode)
            val packageName = context!!.packageName
            builder.header("packageId", packageName)
            builder.header("platform", "android")
            return chain.proceed(builder.build())
        }

        init {
            this.context = context
        }
    }

    /**
     * Asks for initialize data with an extra argument naming login providers, and passes each
     * response to InitializeV2Collector; on an Apollo error the listener gets null.
     */
    fun initializeV2(listener: NListener.BaseSdkExternal?) {
        val query = InitializeV2Query(projectId,storeId,Optional.present("line, naver"))
        GlobalScope.launch {
            try{
                apolloClient!!.query(query).toFlow().collect(InitializeV2Collector(listener, this@BaseSdk))
            }
            catch (e:ApolloException){
                e.printStackTrace()
                listener?.onInitialize(null)
            }
        }
    }
    /**
     * True only after initialize has stored non-null data.
     */
    fun isInitialize(): Boolean {
        if (initializeData != null) return true
        return false
    }

    /**
     * Unlike initializeV2, this sends only project and store id and reports true or false for each
     * emitted response, false when its data is null. The coroutine runs on GlobalScope's default
     * dispatcher, so callbacks do not arrive on the main thread.
     */
    fun initialize(listener: NListener.BaseSdkExternal) {
        val query = InitializeV2Query(projectId=projectId, storeId=storeId)
        GlobalScope.launch {
            try {
                apolloClient!!.query(query).toFlow().collect {
                    initializeData = it.data
                    if (initializeData != null) {
                        listener.onInitialize(true)
                    } else {
                        listener.onInitialize(false)
                    }
                    Log.d("apiClient initializeV2Query : ", initializeData?.toString() ?: "Data is null")
                }
            } catch (e: ApolloException) {
                e.printStackTrace()
                listener.onInitialize(false)
            }
        }
    }

    fun signUpV3(loginType:String, accountId:String, accountEmail:String, accountToken:String, listener: NListener.BaseSdkInternal) {
        GlobalScope.launch {
            try {
                // Store id and login type are lowercased before sending; a login type of "Google"
                // becomes "google".
                val query = SignInV3Mutation(
                    projectId,
                    storeId.lowercase(),
                    loginType.lowercase(),
                    accountId,
                    accountEmail,
                    Optional.present(accountToken),
                )

                apolloClient!!.mutation(query).toFlow().collect {
                    // When the response carries errors, only the first message is reported, the
                    // stored result is left unchanged, and the return leaves just this emission.
                    it.errors?.firstOrNull()?.let { error -> return@collect listener.onBaseSdkInternalFail("", error.message) }
                    signUpV3 = it.data
                    Log.d("BaseSDK", signUpV3.toString())
                    listener.onBaseSdkInternalSignUp(signUpV3)
                }
            } catch (e: ApolloException) {
                e.printStackTrace()
                listener.onBaseSdkInternalFail("", e.message ?: "")
            }
        }
    }

    /**
     * Returns an empty string when no sign-in result is stored or its token is null.
     */
    fun getUserToken():String {
        if (signUpV3 != null && signUpV3!!.signInV3!!.token != null) {
            return signUpV3!!.signInV3!!.token!!
        }
        return ""
    }

    fun signInWithAnonymously(adid:String,listener: NListener.BaseSdkInternal) {
        // The sign-in work runs in a coroutine whose body is the closure object, which receives
        // this instance to reach its fields.
        GlobalScope.launch(block = BaseSdkSignInWithAnonymouslyClosure(adid, this, listener))
    }

    fun signInWithToken(
        loginType: String,
        accountId: String,
        accountEmail: String,
        accountToken: String,
        listener: NListener.BaseSdkInternal?
    ) {
        GlobalScope.launch(block = BaseSdkSignInWithTokenClosure(accountEmail, this, loginType, accountId, listener, accountToken))
    }

    fun signInWithPassword(accountId: String, accountPw: String, listener: NListener.BaseSdkInternal) {
        GlobalScope.launch(block = BaseSdkSignInWithPasswordClosure(this, accountId, accountPw, listener))
    }

    /**
     * Sends the device, push and consent settings saved in SharedPref to the server. Nothing is
     * sent when no user token is saved, since the request relies on the bearer header the
     * interceptor adds.
     */
    fun setMember(listener: NListener.BaseSdkInternal?){
        val userApiToken = SharedPref.getInstance(context).userApiToken
        if(userApiToken.isEmpty()) return
        GlobalScope.launch {
            val mProjectId = Optional.present(projectId)
            val adid = Optional.present(SharedPref.getInstance(context!!).adId)
            val device = Optional.present("android")
            val network = Optional.present(SharedPref.getInstance(context!!).network)
            val version = Optional.present(context!!.resources.getString(R.string.gamepot_sdk_version))
            val model = Optional.present(SharedPref.getInstance(context!!).deviceModel)
            val newToken = Optional.present(SharedPref.getInstance(context!!).fcmToken)
            val push = Optional.present(SharedPref.getInstance(context!!).push)
            val night = Optional.present(SharedPref.getInstance(context!!).pushNight)
            val adPush = Optional.present(SharedPref.getInstance(context!!).pushAd)
            val agreeTerm = Optional.present(SharedPref.getInstance(context!!).agreeTerm)
            val agreeTermPrivacy = Optional.present(SharedPref.getInstance(context!!).agreeTermPrivacy)

            val agreeGdprJson = SharedPref.getInstance(context!!).agreeGdpr
            // An empty stored GDPR string gives a default GDPRInput, while a string Gson cannot
            // parse gives null, which is still wrapped as a present value.
            val gdprInput =
                if(agreeGdprJson == ""){
                    GDPRInput()
                }
                else{
                    try {
                        val gson = Gson()
                        gson.fromJson(agreeGdprJson, GDPRInput::class.java)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        null
                    }
                }

            val agreeGdpr = Optional.present(gdprInput)
            val query = SetMemberMutation(
                mProjectId,
                adid,
                device,
                network,
                version,
                model,
                newToken,
                push,
                night,
                adPush,
                agreeTerm,
                agreeTermPrivacy,
                agreeGdpr
            )
            try {
                // SetMemberCollector handles each response; on an Apollo error the listener, if
                // given, receives the message.
                apolloClient!!.mutation(query).toFlow().collect(SetMemberCollector(listener))
            } catch (e: ApolloException) {
                e.printStackTrace()
                listener?.onBaseSdkInternalFail("", e.message ?: "")
            }
        }
    }

    fun createPurchase(item: PurchaseItem, listener: NListener.Billing) {
        // Purchase creation runs in a coroutine through the closure, which reports to the billing
        // listener.
        GlobalScope.launch(block = BaseSdkCreatePurchaseClosure(item, this, listener))
    }

    fun createPurchaseVoid(item: PurchaseItem, listener: NListener.Billing) {
        GlobalScope.launch(block = BaseSdkCreatePurchaseVoidClosure(item, this, listener))
    }

    /**
     * Returns without calling the listener when no member id is stored, so a caller with no member
     * id never gets a callback.
     */
    fun queryVoid(listener: NListener.Voided?) {
        val userMemberId = SharedPref.getInstance(context).userMemberId
        if(userMemberId.isEmpty()) return
        GlobalScope.launch(block = BaseSdkQueryVoidClosure(this, listener))
    }
}
