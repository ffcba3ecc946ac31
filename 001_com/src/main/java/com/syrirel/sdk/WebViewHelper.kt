/*
 * Builds a WebView on the given context with JavaScript and DOM storage enabled, then starts
 * loading the URL before returning it.
 */
package com.syrirel.sdk

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewHelper(private val context: Context) {

  fun createWebView(url: String): WebView {
    val webView = WebView(context)
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.webViewClient = WebViewClient()
    webView.loadUrl(url)
    return webView
  }
}
