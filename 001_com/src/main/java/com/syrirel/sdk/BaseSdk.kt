package com.syrirel.sdk

import android.content.Context
import android.util.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.okHttpClient
import com.syrirel.sdk.listener.NListener
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class BaseSdk(context: Context) {

    var context: Context? = context
    private var projectId: String = ""
    var storeId: String = ""
    var initalizeData: InitializeV2Query.Data? = null
    var signUpV3: SignInV3Mutation.Data? = null
    var baseUrl:String = ""
    private var apiUrl:String = ""

    private var apolloClient: ApolloClient? = null
    var isBeta: Boolean = false

    companion object {
        private var instance: BaseSdk? = null

        fun getInstance(context: Context): BaseSdk {
            if (instance == null) {
                instance = BaseSdk(context)
            }
            with(instance!!) {
                this.setProjectId(context.getString(R.string.gamepot_project_id))
                this.storeId = context.getString(R.string.gamepot_store)

                val apiUrl = context.getString(R.string.gamepot_api_url)

                setServerUrl(apiUrl)
                return instance!!
            }
        }
    }

    fun setProjectId(id: String) {
        projectId = id
    }
    fun getProjectId(): String { return projectId }

    fun isInitialize(): Boolean {
        if (initalizeData != null) return true
        return false
    }

    private fun setServerUrl(url: String) {
        baseUrl = url
        apiUrl = baseUrl + "/graphql"
        setApiClient()
    }

    private fun setApiClient() {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain -> chain.proceed(chain.request()) })
            .build()

        apolloClient = ApolloClient.Builder()
            .serverUrl(apiUrl)
            .okHttpClient(okHttpClient)
            .build()
    }

    fun initialize(listener: NListener.BaseSdkExternal) {
        val query = InitializeV2Query(projectId=projectId, storeId=storeId)
        GlobalScope.launch {
            try {
                apolloClient!!.query(query).toFlow().collect {
                    initalizeData = it.data
                    if (initalizeData != null) {
                        listener.onInitialize(true)
                    } else {
                        listener.onInitialize(false)
                    }
                    Log.d("apiClient initializeV2Query : ", initalizeData?.toString() ?: "Data is null")
                }
            } catch (e: ApolloException) {
                e.printStackTrace()
            }
        }
    }

    fun signUpV3(loginType:String, accountId:String, accountEmail:String, accountToken:String, listener: NListener.BaseSdkInternal) {
        GlobalScope.launch {
            try {
                val query = SignInV3Mutation(
                    projectId = getProjectId(),
                    storeId = storeId.lowercase(),
                    loginType = loginType.lowercase(),
                    accountId = accountId,
                    accountEmail = accountEmail,
                    accountToken = Optional.present(accountToken),
                )

                apolloClient!!.mutation(query).toFlow().collect {
                    signUpV3 = it.data
                    Log.d("BaseSDK", signUpV3.toString())
                    listener.onBaseSdkInternalSignUp(signUpV3)
                }
            } catch (e: ApolloException) {
                e.printStackTrace()
            }
        }
    }

    fun getUserToken():String {
        if (signUpV3 != null && signUpV3!!.signInV3!!.token != null) {
            return signUpV3!!.signInV3!!.token!!
        }
        return ""
    }

}
