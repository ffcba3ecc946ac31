/*
 * Holds SDK state in a single process-wide object: project and member ids, region, server and
 * socket URLs, debug flag, token and a string key-value store. Every value persists until it is
 * overwritten or cleared.
 */
package com.syrirel.sdk

internal object ChatManager {
    private val version: String = "1.0.35"

    private var projectId: String? = null

    // Key-value store shared across the SDK
    private val keyMap: MutableMap<String, String> = mutableMapOf()

    var region:String = "kr"


    var serverUrl:String = "https://ncloudchat.apigw.ntruss.com/gpapps/v1"

    var socketUrl:String = "https://soc.ncloudchat.ntruss.com"

    var debug:Boolean = false

    var token:String = ""

    fun setProjectId(projectId: String) {
        this.projectId = projectId
    }

    fun getProjectId(): String? {
        return projectId
    }

    fun getMemberId(): String{
        return memberId
    }

    fun setMemberId(id:String){
        memberId = id
    }

    /**
     * Starts empty, so getMemberId returns an empty string until setMemberId is called.
     */
    private var memberId:String = ""

    fun get(key: String): String? {
        return keyMap[key]
    }

    fun set(key: String, value: String) {
        keyMap[key] = value
    }

    fun remove(key: String) {
        keyMap.remove(key)
    }

    fun removeAll() {
        keyMap.clear()
    }

    /**
     * Returns the backing map itself, typed read-only, so later set, remove or removeAll calls
     * show through it.
     */
    fun list(): Map<String, String> {
        return keyMap
    }

}
