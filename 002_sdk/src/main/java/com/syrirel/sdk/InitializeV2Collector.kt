/*
 * Handles each InitializeV2 query response. On success, it keeps the data on the SDK and saves the
 * store item ids from the google, one and galaxy item lists to SharedPref as JSON arrays. It then
 * passes the data to the external listener. On a GraphQL error, it logs the code and calls
 * onInitialize with null. The code and reason are not forwarded.
 */
package com.syrirel.sdk

import android.util.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.google.gson.Gson
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.util.SharedPref
import kotlinx.coroutines.flow.FlowCollector

internal class InitializeV2Collector(private val listener: NListener.BaseSdkExternal?, private val sdk: BaseSdk) :
    FlowCollector<ApolloResponse<InitializeV2Query.Data>> {
    override suspend fun emit(response: ApolloResponse<InitializeV2Query.Data>) {
        if (response.errors != null) {
            if (response.errors!!.isNotEmpty()) {
                var reason = response.errors!![0].message
                val code = response.errors!![0].nonStandardFields?.let { fields ->
                    fields["code"].toString().also { Log.d("error", it) }
                } ?: ""
                listener?.onInitialize(null)
            }

        } else {
            val dataV2 = response.data!!
            // This is stored before the listener is called, so listener code can already read
            // sdk.initializeData.
            sdk.initializeData = dataV2
            val v2Data = dataV2.initializeV2

            //google
            val v2GoogleArray = ArrayList<Any>()
            // orEmpty turns a missing itemlist or google list into an empty loop. A null entry
            // inside the list throws at item!!.
            val itemlistGoogle = v2Data?.itemlist?.google.orEmpty()
            for (item in itemlistGoogle) {
                v2GoogleArray.add(item!!.store_item_id)
            }

            // An empty list skips the write, so a google list saved earlier stays in place. For
            // example, two string ids a and b are saved as the text ["a","b"].
            if (v2GoogleArray.size > 0) {
                SharedPref.getInstance(sdk.context).googleItems = Gson().toJsonTree(v2GoogleArray).toString()
            }

            //one
            val v2OneArray = ArrayList<Any>()
            val itemlistOne = v2Data?.itemlist?.one.orEmpty()
            for (item in itemlistOne) {
                v2OneArray.add(item!!.store_item_id)
            }

            if (v2OneArray.size > 0) {
                SharedPref.getInstance(sdk.context).oneItems = Gson().toJsonTree(v2OneArray).toString()
            }


            //galaxy
            val v2GalaxyArray = ArrayList<Any>()
            val itemlistGalaxy = v2Data?.itemlist?.galaxy.orEmpty()
            for (item in itemlistGalaxy) {
                v2GalaxyArray.add(item!!.store_item_id)
            }

            if (v2GalaxyArray.size > 0) {
                SharedPref.getInstance(sdk.context).galaxyItems = Gson().toJsonTree(v2GalaxyArray).toString()
            }

            // The listener gets the same data object that was stored on sdk.
            listener?.onInitialize(response.data)
        }
    }
}
