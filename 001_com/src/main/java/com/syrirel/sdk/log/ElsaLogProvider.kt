/*
 * Forwards log calls to an ElsaLogHelper that is built once, in the constructor, from the "elsa"
 * integration config. The helper is created only when its class is on the classpath, the enabled
 * flag parses as true and a non-empty project key is set. Otherwise a toast explains why and the
 * helper stays null. Every log method returns early while it is null, so messages are dropped when
 * the setup is missing or disabled.
 */
package com.syrirel.sdk.log

import android.app.Activity
import com.syrirel.adapter.log.elsa.ElsaLogHelper
import com.syrirel.sdk.Core
import com.syrirel.sdk.CoreManager
import com.syrirel.sdk.Logger
import com.syrirel.sdk.utils.Utils

class ElsaLogProvider(private val activity: Activity, private val sandbox: Boolean): LogInterface {

    private var TAG: String = "ElsaLogProvider"
    private var elsaLogHelper: ElsaLogHelper? = null

    /**
     * ElsaLogProvider 객체 생성 & 인스턴스 생성.
     */
    init {
        if (!Utils.hasClass("com.syrirel.adapter.log.elsa.ElsaLogHelper")) {
            val message = "The Elsa library does not exist."
            Core.showToast(message)
            Logger.error(message)
        } else {
            // parseBoolean gives false for null or for any text other than "true" (case ignored),
            // so a missing setting counts as disabled.
            val isEnabled = java.lang.Boolean.parseBoolean(CoreManager.getIntegrationConfigValue("elsa", "integration", "enabled"))
            if (isEnabled) {
                val projectKey = CoreManager.getIntegrationConfigValue("elsa", "auth", "project_key")
                val version = CoreManager.getIntegrationConfigValue("elsa", "auth", "version")
                if (!projectKey.isNullOrEmpty()) {
                    // A null version falls back to "1.0.0"; an empty version is passed through
                    // unchanged.
                    elsaLogHelper = ElsaLogHelper(activity, sandbox, projectKey, version ?: "1.0.0")
                } else {
                    Core.showToast("The projectKey is Empty")
                }
            } else {
                Core.showToast("The Elsa is diabled")
            }
        }
    }
    override fun initialize() {
        elsaLogHelper ?: return
    }
    override fun debug(errorCode: String, message: String, location: String?) {
        elsaLogHelper ?: return
        // A null location is sent as an empty string, as in the other three levels.
        elsaLogHelper?.debug(errorCode, message, location ?: "")
    }

    override fun error(errorCode: String, message: String, location: String?) {
        elsaLogHelper ?: return
        elsaLogHelper?.error(errorCode, message, location ?: "")
    }

    override fun info(errorCode: String, message: String, location: String?) {
        elsaLogHelper ?: return
        elsaLogHelper?.info(errorCode, message, location ?: "")
    }

    override fun warn(errorCode: String, message: String, location: String?) {
        elsaLogHelper ?: return
        elsaLogHelper?.warn(errorCode, message, location ?: "")
    }
}
