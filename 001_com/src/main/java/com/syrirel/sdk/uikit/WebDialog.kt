/*
 * A full-width dialog that shows a web page under a title bar with a close button. Callers set the
 * URL, title and useType first. show then calls super.show, which runs onCreate and finds the
 * views, applies the title, picks a WebViewClient from useType and loads the stored URL. With
 * useType 0, BasicWebViewClient lets the page navigate normally. With 1, AppleWebViewClient stops
 * navigation to Apple sign-in completion URLs and reads their query parameters.
 */
package com.syrirel.sdk.uikit

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView
import com.syrirel.sdk.R

/**
 * ----------------------------------------------------------
 * 웹 페이지 호출용
 * 설    명 : 사용법
 *           WebDialog webDialog = new WebDialog(HomeActivity.this);
 *           webDialog.putTitle("설문조사");
 *           webDialog.useType = 0;
 *           webDialog.loadUrl(url);
 *           webDialog.show();
 * ----------------------------------------------------------
 */
class WebDialog(context: Context) : Dialog(context)
{
    // Parts
    var layoutTitle: RelativeLayout? = null
    var txtClose: AppCompatTextView? = null
    var txtTitle: AppCompatTextView? = null
    var webView: WebView? = null

    // Web View
    var webUrl = ""
    /**
     * 0 selects BasicWebViewClient and 1 selects AppleWebViewClient; any other value leaves the
     * WebView's current client in place.
     */
    var useType = 0
    var title = ""
    /**
     * Created with the dialog and reused on every show.
     */
    private var appleWebViewClient: AppleWebViewClient? = AppleWebViewClient()

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Parts
        setContentView(R.layout.dialog_web_fullscreen) // Custom AlertDialog 레이아웃 XML

        // -------------------------------------------------------------------------------------------
        // Dialog 외곽 좌우 마진 처리
        val layoutParams = this.window?.attributes
        layoutParams?.let {
            // The full width is set on the window's own attributes object.
            it.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        layoutTitle = findViewById(R.id.layoutTitle)

        txtClose = findViewById(R.id.txtClose)
        txtClose!!.setOnClickListener { dismiss() }

        txtTitle = findViewById(R.id.txtTitle)

        webView = findViewById(R.id.webView)

        with(webView!!.settings) {
            javaScriptEnabled = true
            allowContentAccess = true
            domStorageEnabled = true
        }
        // The chrome client only forwards title and progress events to the defaults.
        webView!!.setWebChromeClient(CustomWebChromeClient())
    }

    /**
     * Only stores the URL; loading happens in show, so call this before show.
     */
    fun loadUrl(url: String)
    {
        webUrl = url
    }

    fun putTitle(value: String)
    {
        title = value
    }

    override fun show()
    {
        // super.show comes first so that onCreate has assigned txtTitle and webView before they
        // are used.
        super.show()
        if (title.isNotEmpty()) txtTitle!!.text = title

        // WebViewType
        if (useType == 0)
            webView!!.webViewClient = BasicWebViewClient()
        else if (useType == 1)
            webView!!.webViewClient = appleWebViewClient!!

        webView!!.loadUrl(webUrl)
    }


    /////////////////////////////////////////////////////////////////////////////////////////
    // WEBVIEW WEBVIEWCLIENT
    ////////////////////////////////////////////////////////////////////////////////////////

    class BasicWebViewClient() : WebViewClient()
    {
        /**
         * Defers to the default handling, which lets the WebView load the request itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
        {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
        {
            // false lets the WebView load every URL itself on the string-based callback.
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?)
        {
            super.onPageFinished(view, url)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?)
        {
            super.onReceivedError(view, request, error)
        }
    }

    class CustomWebChromeClient() : WebChromeClient()
    {
        override fun onReceivedTitle(view: WebView?, title: String?)
        {
            super.onReceivedTitle(view, title)
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int)
        {
            super.onProgressChanged(view, newProgress)
        }
    }

    class AppleWebViewClient : WebViewClient()
    {
        /**
         * The request-based overload is called from API 24 on, and the string overload below
         * serves older versions. Both send non-empty URLs to handleUrlApple, and both return true
         * for an empty URL, which cancels that load.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
        {
            super.shouldOverrideUrlLoading(view, request)

            val url = request!!.url.toString()
            return if (url.isNotEmpty())
            {
                handleUrlApple(url)
            } else
            {
                true
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
        {
            return if (url != null && url.isNotEmpty())
            {
                handleUrlApple(url)
            } else
            {
                true
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
        {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?)
        {
            super.onPageFinished(view, url)
        }

        /**
         * Returns true, so the WebView does not load the page, for any URL containing
         * "auth/apple/done", and false otherwise. For a done URL it reads status, access_token,
         * refresh_token and id; a missing one becomes the text "null" through toString on a null
         * result. email and name are read only when present and otherwise stay empty, so
         * "…/auth/apple/done?status=ok&id=7" yields email "". A parsing exception is printed and
         * the URL is still consumed.
         */
        private fun handleUrlApple(url: String): Boolean
        {
            // Apple 로그인 완료 URL 일 때만 로딩을 가로챈다
            if (url.contains("auth/apple/done"))
            {
                try
                {
                    val uri = Uri.parse(url)
                    var status: String? = uri.getQueryParameter("status").toString()
                    var accessToken: String? = uri.getQueryParameter("access_token").toString()
                    var refreshToken: String? = uri.getQueryParameter("refresh_token").toString()
                    var id: String? = uri.getQueryParameter("id").toString()
                    var email  = ""
                    var name  = ""
                    if (containsQueryParameter(uri, "email"))
                        email = uri.getQueryParameter("email").toString()
                    if (containsQueryParameter(uri, "name"))
                        name = uri.getQueryParameter("name").toString()
                }
                catch (e: Exception) { e.printStackTrace() }
                return true
            }
            return false
        }

        /**
         * Checks parameter names, not values, so a key with an empty value still counts as
         * present.
         */
        private fun containsQueryParameter(uri : Uri, key: String): Boolean
        {
            val queryParams = uri.queryParameterNames
            return queryParams.contains(key)
        }
    }
}
