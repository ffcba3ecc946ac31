/*
 * Runs web sign-in as a one-shot exchange. signIn stores the callback and a fresh random state,
 * builds the authorize url, and on the UI thread shows a full-screen dialog whose WebView loads
 * it. Each navigation and page start goes to handleRedirect, which ignores urls outside the
 * callback url, merges the callback's query and fragment parameters and settles the attempt.
 * finish is the only place the callback is called: it clears the stored callback first, so any
 * later report is dropped, then dismisses the dialog.
 */
package com.syrirel.adapter.provider.apple

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Sign in with Apple on the web for AppleSignInProvider: shows Apple's authorize page for the service id
 * in a WebView dialog and waits for the redirect to the callback url. Calls back with the account
 * ("id" = Apple user id, "token" = ID token or authorization code, "email") or the error (a CancellationException when the user cancels); closing the
 * dialog cancels.
 */
class AppleSignInHelper(
    activity: Activity,
    private val serviceId: String,
    private val callbackUrl: String,
    private val scope: String
) {
    private val TAG: String = "AppleSignInHelper"
    private var dialog: Dialog? = null
    private var state: String? = null
    /**
     * Set by signIn and cleared by finish, so a non-null value means an attempt is still open.
     */
    private var callback: ((Map<String, Any?>?, Exception?) -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun signIn(activity: Activity, callback: (Map<String, Any?>?, Exception?) -> Unit) {
        this.callback = callback
        // A new random value per attempt; handleRedirect rejects a callback whose state is present
        // and differs from this one.
        val state = UUID.randomUUID().toString()
        this.state = state
        val builder = Uri.parse(AUTHORIZE_URL).buildUpon()
            .appendQueryParameter("client_id", serviceId)
            .appendQueryParameter("redirect_uri", callbackUrl)
            .appendQueryParameter("response_type", "code id_token")
            .appendQueryParameter("state", state)
        // Apple only returns name/email scopes with form_post
        if (scope.isNotBlank()) {
            // With a scope the response is posted as a form; without one it comes back in the url
            // fragment, which handleRedirect reads directly.
            builder.appendQueryParameter("scope", scope).appendQueryParameter("response_mode", "form_post")
        } else {
            builder.appendQueryParameter("response_mode", "fragment")
        }
        val url = builder.build().toString()

        // WebView and Dialog are built on the UI thread, so signIn can be called from any thread.
        activity.runOnUiThread {
            val webView = WebView(activity)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // Returning true for the callback url stops the WebView from loading it; every
                // other url loads normally.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    request != null && handleRedirect(request.url)

                // Also checks each page start, so a callback url reached without
                // shouldOverrideUrlLoading is still seen; a second report is dropped by finish.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    if (url != null) handleRedirect(Uri.parse(url))
                }
            }
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(webView)
            // Back press or outside touch cancels the dialog and reports a CancellationException.
            dialog.setOnCancelListener { finish(null, CancellationException("Apple sign-in cancelled")) }
            this.dialog = dialog
            dialog.show()
            webView.loadUrl(url)
        }
    }

    fun signOut() {
        // the Apple session lives in the WebView cookies
        CookieManager.getInstance().removeAllCookies(null)
        state = null
    }

    // true when the url is the callback; the result is then taken from its query or fragment
    private fun handleRedirect(uri: Uri): Boolean {
        // Prefix match, so the callback url followed by any query or fragment counts.
        if (!uri.toString().startsWith(callbackUrl)) return false
        val params = HashMap<String, String>()
        // Query and fragment are merged into one map, the fragment read second so it wins on a
        // shared key; "?code=a#state=s" gives code=a and state=s.
        for (part in listOfNotNull(uri.encodedQuery, uri.encodedFragment)) {
            for (pair in part.split('&')) {
                val kv = pair.split('=', limit = 2)
                // Pairs with an empty key are skipped, and a key without '=' maps to the empty
                // string.
                if (kv[0].isNotEmpty()) params[Uri.decode(kv[0])] = Uri.decode(kv.getOrElse(1) { "" })
            }
        }
        if (params.isEmpty()) return false // server page for form_post, wait for its redirect

        val error = params["error"]
        when {
            error == "user_cancelled_authorize" -> finish(null, CancellationException("Apple sign-in cancelled"))
            error != null -> finish(null, Exception("Apple sign-in failed: $error"))
            // A missing state is accepted; only a state that differs from this attempt's is
            // rejected.
            params["state"] != null && params["state"] != state -> finish(null, Exception("Apple sign-in state mismatch"))
            else -> {
                val idToken = params["id_token"]
                // The id falls back from the "id" parameter to the token's "sub" claim, and the
                // token prefers the ID token over the authorization code.
                val claims = idToken?.let { decodeClaims(it) }
                val id = params["id"] ?: claims?.optString("sub")
                val token = idToken ?: params["code"]
                if (id.isNullOrEmpty() || token.isNullOrEmpty()) {
                    finish(null, Exception("Apple sign-in returned no user or token"))
                } else {
                    finish(
                        mapOf(
                            "id" to id,
                            "token" to token,
                            "email" to (params["email"] ?: claims?.optString("email")),
                            "name" to params["name"]
                        ),
                        null
                    )
                }
            }
        }
        return true
    }

    private fun decodeClaims(jwt: String): JSONObject? = try {
        // The claims are the second dot-separated part in unpadded URL-safe Base64; a token with
        // fewer parts or bad JSON throws and yields null.
        val payload = jwt.split('.')[1]
        JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
    } catch (e: Exception) {
        Log.e(TAG, "Apple ID token unreadable: " + e.message)
        null
    }

    private fun finish(account: Map<String, Any?>?, error: Exception?) {
        // Returns when no attempt is open, so only the first result of each signIn reaches the
        // caller.
        val callback = this.callback ?: return
        this.callback = null
        dialog?.setOnCancelListener(null)
        dialog?.dismiss()
        dialog = null
        callback(account, error)
    }

    companion object {
        private const val AUTHORIZE_URL = "https://appleid.apple.com/auth/authorize"
    }
}
