/*
 * Shows a full-screen dialog holding a JavaScript-enabled WebView, and for Apple sign-in turns the
 * final redirect into a login result. The caller sets useType and the URL, and for sign-in a
 * listener, before calling show(). show() then picks the WebViewClient and loads the page. With
 * useType 1, AppleWebViewClient watches each navigation; on the "auth/apple/done" redirect it
 * reports a UserInfo or a failure to the listener.
 */
package com.syrirel.sdk.login

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrirel.sdk.R
import com.syrirel.sdk.listener.NListener
import com.syrirel.sdk.model.UserInfo

class WebDialog(context: Context) : Dialog(context) {

    var webView: WebView? = null
    /**
     * 0 installs BasicWebViewClient and 1 installs appleWebViewClient in show(); any other value
     * leaves the WebView's current client in place.
     */
    var useType = 0
    var webUrl = ""
    /**
     * Created up front so setListener can be called before the dialog, and therefore the WebView,
     * exists.
     */
    private var appleWebViewClient: AppleWebViewClient? = AppleWebViewClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_web_fullscreen) // XML 레이아웃 설정
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // webView stays null until onCreate runs, so show() relies on super.show() having created
        // the dialog before it touches webView.
        webView = findViewById(R.id.webView)
        webView!!.settings.javaScriptEnabled = true
        webView!!.webChromeClient = CustomWebChromeClient()
    }

    fun setListener(listener: NListener.Channel) {
        appleWebViewClient!!.listener = listener
    }

    /**
     * Only stores the URL; the page is loaded by show(), so a later loadUrl call has no effect
     * until show() runs again.
     */
    fun loadUrl(url: String) {
        this.webUrl = url
    }

    override fun show() {
        super.show()
        // The client is chosen here rather than in onCreate, so useType can be changed between
        // shows.
        if (this.useType == 0) {
            this.webView!!.webViewClient = BasicWebViewClient()
        } else if (this.useType == 1) {
            this.webView!!.webViewClient = appleWebViewClient!!
        }

        // If loadUrl was never called, webUrl is still the empty default and that is what gets
        // loaded.
        this.webView!!.loadUrl(this.webUrl)
    }

    class AppleWebViewClient: WebViewClient() {

        var listener: NListener.Channel? = null

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            super.shouldOverrideUrlLoading(view, request)
            var url = request!!.url.toString()
            // Returning true here cancels the navigation, so an empty URL is never loaded;
            // otherwise handleUrlApple decides.
            if(url.isNotEmpty()) return this.handleUrlApple(url)
            return true
        }

        /**
         * Older Android versions call this String overload; it applies the same rules as the
         * request overload.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if(url == null || url.isEmpty()) return true
            return this.handleUrlApple(url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        // Builds the Apple login result from the redirect URL's query parameters; a status other than 1 or a missing token or id is a failure
        private fun handleUrlApple(url: String): Boolean {
            // Any URL that is not the done redirect returns false, so the WebView loads it
            // normally during the sign-in flow.
            if(!url.contains("auth/apple/done")) return false
            try {
                val uri = Uri.parse(url)
                val status = uri.getQueryParameter("status")
                val accessToken = uri.getQueryParameter("access_token")
                val refreshToken = uri.getQueryParameter("refresh_token")
                val id = uri.getQueryParameter("id")
                // For example, ".../auth/apple/done?status=0" reports "Apple Login fail : status
                // 0", and a redirect with no status reports "status null".
                if(status != "1" || accessToken == null || refreshToken == null || id == null) {
                    if(this.listener != null) this.listener!!.onFailure("Apple Login fail : status $status")
                    return true
                }
                var email = ""
                // Email and name are optional; a key present with no value, as in "email=", yields
                // an empty string.
                if(containsQueryParameter(uri,"email")) email = uri.getQueryParameter("email").toString()
                var name = ""
                if(containsQueryParameter(uri,"name")) name = uri.getQueryParameter("name").toString()
                // Arguments fill UserInfo in order: id, displayName from name, an empty photoUrl,
                // email, an empty token, and loginType "APPLE".
                val user = UserInfo(id,name,"",email,"","APPLE")
                user.accessToken = accessToken
                user.refreshToken = refreshToken

                if(this.listener != null) this.listener!!.onSuccess(user)
            } catch (e: Exception) {
                e.printStackTrace()
                // A parsing exception is reported as a failure. The method still returns true, so
                // the done page itself is never loaded, and with no listener the result is
                // dropped.
                if(this.listener != null) this.listener!!.onFailure(e.toString())
            }
            return true
        }

        private fun containsQueryParameter(uri: Uri, key: String): Boolean {
            val queryParams = uri.queryParameterNames
            return queryParams.contains(key)
        }
    }

    class BasicWebViewClient: WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning false lets the WebView load every link itself.
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }
    }

    class CustomWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
