/*
 * Shows a full-screen, title-less dialog whose WebView loads a page address given beforehand.
 * loadUrl only stores the address. onCreate builds the view and turns on JavaScript, and show
 * attaches the page client and starts loading, so loadUrl must be called before show. Both nested
 * clients hand their callbacks straight to the base classes.
 */
package com.syrirel.sdk.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syrirel.sdk.R

class CustomDialog(context: Context) : Dialog(context) {

    var webView: WebView? = null
    var useType = 0
    var webUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_web_fullscreen)
        // The window layout is set after setContentView so the dialog fills the screen in both
        // directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        webView = findViewById(R.id.webView)

        webView!!.settings.javaScriptEnabled = true
        webView!!.webChromeClient = CustomWebChromeClient()



    }

    /**
     * Stores the address without loading it; a call made after show takes effect only on the next
     * show.
     */
    fun loadUrl(url : String) {
        webUrl = url
    }

    override fun show() {
        super.show()


        // This is done in show rather than onCreate. super.show runs onCreate on the first
        // display, so webView is already assigned here.
        webView!!.webViewClient = BasicWebViewClient()
        webView!!.loadUrl(webUrl)

    }

    class BasicWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Returning false lets the WebView load every link itself instead of passing it to another
         * app.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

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
