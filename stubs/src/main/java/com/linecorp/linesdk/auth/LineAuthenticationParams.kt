// Stand-in for the LINE SDK's LineAuthenticationParams (the LINE SDK is not served).
package com.linecorp.linesdk.auth

import com.linecorp.linesdk.Scope
import java.util.Locale

/**
 * LineLoginApi here reads only scopes; nonce, botPrompt and uiLocale go unused, unlike the LINE
 * SDK's login.
 */
class LineAuthenticationParams private constructor(
    val scopes: List<Scope>,
    val nonce: String?,
    val botPrompt: BotPrompt?,
    val uiLocale: Locale?
) {
    enum class BotPrompt { normal, aggressive }

    class Builder {
        private var scopes: List<Scope> = emptyList()
        private var nonce: String? = null
        private var botPrompt: BotPrompt? = null
        private var uiLocale: Locale? = null

        fun scopes(scopes: List<Scope>): Builder = apply { this.scopes = scopes }
        fun nonce(nonce: String?): Builder = apply { this.nonce = nonce }
        fun botPrompt(botPrompt: BotPrompt?): Builder = apply { this.botPrompt = botPrompt }
        fun uiLocale(uiLocale: Locale?): Builder = apply { this.uiLocale = uiLocale }
        fun build(): LineAuthenticationParams = LineAuthenticationParams(scopes, nonce, botPrompt, uiLocale)
    }
}
