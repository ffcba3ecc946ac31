package com.syrirel.sdk

/**
 * Shared SDK state: project, store, region/urls, session token and member, player data, the
 * initialization and config data from the server, and the user's agreement and push flags.
 */
object CoreManager {
    /** Server urls of one region. */
    data class Urls(var serverUrl: String = "", var socketUrl: String = "", var pluginUrl: String = "")

    var projectId: String = ""
    var projectKey: String = ""
    var storeId: Store = Store.GOOGLE
    var region: String = ""
    var language: String = ""
    var deviceId: String? = null
    var linkingId: String = ""
    var serverId: String? = null
    var level: Int? = null
    var country: String = ""
        private set

    // Urls per region; "" holds the default set from the gamepot_api_url resource.
    private val urls = HashMap<String, Urls>()

    var token: String? = null
        @JvmName("tokenValue") get
        @JvmName("tokenValueSet") private set
    var memberId: String? = null
        @JvmName("memberIdValue") get
        @JvmName("memberIdValueSet") private set
    var playerId: String? = null
        @JvmName("playerIdValue") get
    var sandbox: Boolean? = false
        @JvmName("sandboxValue") get
        @JvmName("sandboxValueSet") private set
    var initializationData: InitializeV3Query.Data? = null
        @JvmName("initializationDataValue") get
        @JvmName("initializationDataValueSet") private set
    var configData: ConfigsQuery.Configs? = null
        private set

    var push: Boolean? = null
        private set
    var pushNight: Boolean? = null
        private set
    var pushAd: Boolean? = null
        private set
    var term: Boolean = false
        private set
    var termPrivacy: Boolean = false
        private set

    fun getToken(): String? = token
    fun setToken(value: String) { token = value }
    fun setMemberId(value: String) { memberId = value }
    fun getPlayerId(): String? = playerId
    fun setSandbox(value: Boolean?) { sandbox = value }
    fun setCountry(value: String) { country = value }
    fun setInitializationData(data: InitializeV3Query.Data?) { initializationData = data }
    fun setConfigData(data: ConfigsQuery.Configs?) { configData = data }
    fun setPush(enable: Boolean) { push = enable }
    fun setPushNight(enable: Boolean) { pushNight = enable }
    fun setPushAd(enable: Boolean) { pushAd = enable }
    fun setTerm(agree: Boolean) { term = agree }
    fun setTermPrivacy(agree: Boolean) { termPrivacy = agree }

    /** Urls of the region, or the default urls when the region has none of its own. */
    fun getUrlsByRegion(region: String?): Urls? {
        return urls[region ?: ""] ?: urls[""]
    }

    /** Sets the urls of a region ("" for the default); empty values keep what was there. */
    fun setUrls(region: String, serverUrl: String? = null, socketUrl: String? = null, pluginUrl: String? = null) {
        val current = urls.getOrPut(region) { (urls[""] ?: Urls()).copy() }
        if (!serverUrl.isNullOrEmpty()) current.serverUrl = serverUrl
        if (!socketUrl.isNullOrEmpty()) current.socketUrl = socketUrl
        if (!pluginUrl.isNullOrEmpty()) current.pluginUrl = pluginUrl
    }

    /** Value of an integration config from the initialization data, or null when it is not set. */
    fun getIntegrationConfigValue(integrationId: String, group: String, key: String): String? {
        return initializationData?.initializeV3?.integrationConfigs?.firstOrNull {
            it != null && (integrationId.isEmpty() || it.integration_id.equals(integrationId, true)) &&
                it.group.equals(group, true) && it.key.equals(key, true)
        }?.value
    }

    /** Value of a project config: first the initialization config list, then the configs query. */
    fun getConfigValue(key: String): String? {
        initializationData?.initializeV3?.config?.firstOrNull { it?.key == key }?.let { return it.value }
        return configData?.edges?.firstOrNull { it?.node?.key == key }?.node?.value
    }

    /** Clears the session (token, member, linking). */
    fun clearSession() {
        token = ""
        memberId = ""
        linkingId = ""
    }
}
